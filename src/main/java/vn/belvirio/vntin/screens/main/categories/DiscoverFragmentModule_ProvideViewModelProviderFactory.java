/*
 * Wraps a DiscoverViewModel into a ViewModelProvider.Factory through the module's
 * provideViewModelProvider. This is the factory type that DiscoverFragment_MembersInjector assigns
 * to the fragment's factory field. The view model is obtained from its provider before the module
 * is called, so it already exists when the factory is made.
 */
package vn.belvirio.vntin.screens.main.categories;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverFragmentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final DiscoverFragmentModule module;

  private final Provider<DiscoverViewModel> viewModelProvider;

  public DiscoverFragmentModule_ProvideViewModelProviderFactory(DiscoverFragmentModule module,
      Provider<DiscoverViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call fetches a view model and builds a new wrapping factory through the module.
    return provideViewModelProvider(module, viewModelProvider.get());
  }

  public static DiscoverFragmentModule_ProvideViewModelProviderFactory create(
      DiscoverFragmentModule module, Provider<DiscoverViewModel> viewModelProvider) {
    return new DiscoverFragmentModule_ProvideViewModelProviderFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(DiscoverFragmentModule instance,
      DiscoverViewModel viewModel) {
    // A null ViewModelProvider.Factory from the module fails here with a NullPointerException and
    // this message.
    return Preconditions.checkNotNull(instance.provideViewModelProvider(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ViewModelProvider.Factory by passing an ExploreViewModel to the module's
 * provideViewModelProvider. The view model is taken from its own provider on each get call, so
 * each factory is built around the view model obtained at that moment.
 */
package vn.belvirio.vntin.screens.main.explore;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreFragmentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final ExploreFragmentModule module;

  private final Provider<ExploreViewModel> viewModelProvider;

  public ExploreFragmentModule_ProvideViewModelProviderFactory(ExploreFragmentModule module,
      Provider<ExploreViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProvider(module, viewModelProvider.get());
  }

  public static ExploreFragmentModule_ProvideViewModelProviderFactory create(
      ExploreFragmentModule module, Provider<ExploreViewModel> viewModelProvider) {
    return new ExploreFragmentModule_ProvideViewModelProviderFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(ExploreFragmentModule instance,
      ExploreViewModel viewModel) {
    // A null factory from the module is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideViewModelProvider(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a ViewModelProvider.Factory by handing a BottomMenuViewModel to
 * BottomMenuModule.provideViewModelProvider. The view model is taken from its provider on every
 * get, so each call wraps whatever view model that provider returns.
 */
package vn.belvirio.vntin.screens.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomMenuModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final BottomMenuModule module;

  private final Provider<BottomMenuViewModel> viewModelProvider;

  public BottomMenuModule_ProvideViewModelProviderFactory(BottomMenuModule module,
      Provider<BottomMenuViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained first because the module needs it as its only argument to build
    // the factory.
    return provideViewModelProvider(module, viewModelProvider.get());
  }

  public static BottomMenuModule_ProvideViewModelProviderFactory create(BottomMenuModule module,
      Provider<BottomMenuViewModel> viewModelProvider) {
    return new BottomMenuModule_ProvideViewModelProviderFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(BottomMenuModule instance,
      BottomMenuViewModel viewModel) {
    // A null factory from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelProvider(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

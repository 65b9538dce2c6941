/*
 * Builds the splash screen's ViewModelProvider.Factory. get() asks the view model provider for a
 * SplashScreenViewModel and passes it to the module's provideViewModelProvider, then returns that
 * method's result. The static create and provideViewModelProvider methods let callers build this
 * factory, or run the same step without an instance.
 */
package vn.belvirio.vntin.screens.splashscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenActivityModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final SplashScreenActivityModule module;

  private final Provider<SplashScreenViewModel> viewModelProvider;

  public SplashScreenActivityModule_ProvideViewModelProviderFactory(
      SplashScreenActivityModule module, Provider<SplashScreenViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProvider(module, viewModelProvider.get());
  }

  public static SplashScreenActivityModule_ProvideViewModelProviderFactory create(
      SplashScreenActivityModule module, Provider<SplashScreenViewModel> viewModelProvider) {
    return new SplashScreenActivityModule_ProvideViewModelProviderFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(
      SplashScreenActivityModule instance, SplashScreenViewModel viewModel) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideViewModelProvider(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

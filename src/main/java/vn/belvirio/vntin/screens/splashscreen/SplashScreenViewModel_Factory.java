/*
 * Builds a SplashScreenViewModel by calling its constructor with a SplashScreenRepository and a
 * PreStore pulled from their providers, making one new view model per get() call. It constructs
 * the view model directly, unlike the module-based factory, which routes the same two inputs
 * through the module's providesViewModel.
 */
package vn.belvirio.vntin.screens.splashscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<SplashScreenRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public SplashScreenViewModel_Factory(Provider<SplashScreenRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // The repository provider is queried before the store provider, since Java evaluates arguments
    // left to right.
    return newInstance(repositoryProvider.get(), storeProvider.get());
  }

  public static SplashScreenViewModel_Factory create(
      Provider<SplashScreenRepository> repositoryProvider, Provider<PreStore> storeProvider) {
    return new SplashScreenViewModel_Factory(repositoryProvider, storeProvider);
  }

  public static SplashScreenViewModel newInstance(SplashScreenRepository repository,
      PreStore store) {
    return new SplashScreenViewModel(repository, store);
  }
}

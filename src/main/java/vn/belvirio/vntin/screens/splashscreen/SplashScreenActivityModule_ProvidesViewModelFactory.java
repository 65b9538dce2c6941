/*
 * Produces a SplashScreenViewModel by fetching a SplashScreenRepository and a PreStore from their
 * providers and handing both to the module's providesViewModel method. Each get() call queries
 * both providers again, so any reuse of instances depends on how those providers scope them.
 */
package vn.belvirio.vntin.screens.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenActivityModule_ProvidesViewModelFactory implements Factory<SplashScreenViewModel> {
  // Module whose providesViewModel method decides how the view model is built from the repository
  // and store.
  private final SplashScreenActivityModule module;

  private final Provider<SplashScreenRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public SplashScreenActivityModule_ProvidesViewModelFactory(SplashScreenActivityModule module,
      Provider<SplashScreenRepository> repositoryProvider, Provider<PreStore> storeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // The repository provider is asked before the store provider, because Java evaluates arguments
    // left to right.
    return providesViewModel(module, repositoryProvider.get(), storeProvider.get());
  }

  public static SplashScreenActivityModule_ProvidesViewModelFactory create(
      SplashScreenActivityModule module, Provider<SplashScreenRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new SplashScreenActivityModule_ProvidesViewModelFactory(module, repositoryProvider, storeProvider);
  }

  public static SplashScreenViewModel providesViewModel(SplashScreenActivityModule instance,
      SplashScreenRepository repository, PreStore store) {
    // Fails with a NullPointerException carrying this message if the module returns null, rather
    // than passing null on to whoever requested the view model.
    return Preconditions.checkNotNull(instance.providesViewModel(repository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

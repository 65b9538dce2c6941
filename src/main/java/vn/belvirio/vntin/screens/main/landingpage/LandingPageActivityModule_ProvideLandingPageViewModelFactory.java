/*
 * Supplies LandingPageViewModel objects for Dagger by calling provideLandingPageViewModel on a
 * held LandingPageActivityModule instance. On each call, get() takes a LandingPageRepository and a
 * PreStore from their providers. It passes them, with the module, to the static helper, which
 * calls the module and rejects a null result. How the view model is built is decided inside the
 * module method, not by a constructor call here.
 */
package vn.belvirio.vntin.screens.main.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class LandingPageActivityModule_ProvideLandingPageViewModelFactory implements Factory<LandingPageViewModel> {
  private final LandingPageActivityModule module;

  private final Provider<LandingPageRepository> topicRepositoryProvider;

  private final Provider<PreStore> storeProvider;

  public LandingPageActivityModule_ProvideLandingPageViewModelFactory(
      LandingPageActivityModule module, Provider<LandingPageRepository> topicRepositoryProvider,
      Provider<PreStore> storeProvider) {
    this.module = module;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LandingPageViewModel get() {
    return provideLandingPageViewModel(module, topicRepositoryProvider.get(), storeProvider.get());
  }

  public static LandingPageActivityModule_ProvideLandingPageViewModelFactory create(
      LandingPageActivityModule module, Provider<LandingPageRepository> topicRepositoryProvider,
      Provider<PreStore> storeProvider) {
    return new LandingPageActivityModule_ProvideLandingPageViewModelFactory(module, topicRepositoryProvider, storeProvider);
  }

  public static LandingPageViewModel provideLandingPageViewModel(
      LandingPageActivityModule instance, LandingPageRepository repository, PreStore store) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get() never hands null to its caller.
    return Preconditions.checkNotNull(instance.provideLandingPageViewModel(repository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

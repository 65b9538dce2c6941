/*
 * Creates LandingPageViewModel instances by calling its constructor with a LandingPageRepository
 * and a PreStore. get() fetches both values from the stored providers on each call, so every call
 * yields a new view model. newInstance builds one from values supplied directly. No fields are set
 * after construction.
 */
package vn.belvirio.vntin.screens.main.landingpage;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
  private final Provider<LandingPageRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public LandingPageViewModel_Factory(Provider<LandingPageRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LandingPageViewModel get() {
    return new LandingPageViewModel(repositoryProvider.get(), storeProvider.get());
  }

  public static LandingPageViewModel_Factory create(
      Provider<LandingPageRepository> repositoryProvider, Provider<PreStore> storeProvider) {
    return new LandingPageViewModel_Factory(repositoryProvider, storeProvider);
  }

  public static LandingPageViewModel newInstance(LandingPageRepository repository, PreStore store) {
    return new LandingPageViewModel(repository, store);
  }
}

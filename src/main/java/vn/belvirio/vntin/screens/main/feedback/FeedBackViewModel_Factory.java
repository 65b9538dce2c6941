/*
 * Supplies FeedBackViewModel instances by resolving a FeedBackRepository and a PreStore from two
 * providers and handing both to the view model constructor. The static newInstance lets a caller
 * build the view model from values it has already resolved, without providers.
 */
package vn.belvirio.vntin.screens.main.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class FeedBackViewModel_Factory implements Factory<FeedBackViewModel> {
  private final Provider<FeedBackRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public FeedBackViewModel_Factory(Provider<FeedBackRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FeedBackViewModel get() {
    // The repository is resolved before the store, matching the constructor's argument order, and
    // each call yields a new view model.
    return newInstance(repositoryProvider.get(), storeProvider.get());
  }

  public static FeedBackViewModel_Factory create(Provider<FeedBackRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new FeedBackViewModel_Factory(repositoryProvider, storeProvider);
  }

  public static FeedBackViewModel newInstance(FeedBackRepository repository, PreStore store) {
    return new FeedBackViewModel(repository, store);
  }
}

/*
 * Builds SourceViewModel objects by calling its two-argument constructor with a SourceRepository
 * and a PreStore, both taken from providers on each get. create wraps the providers, and
 * newInstance constructs directly from existing objects.
 */
package vn.belvirio.vntin.screens.main.explore.bysource;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class SourceViewModel_Factory implements Factory<SourceViewModel> {
  private final Provider<SourceRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public SourceViewModel_Factory(Provider<SourceRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SourceViewModel get() {
    return newInstance(repositoryProvider.get(), storeProvider.get());
  }

  public static SourceViewModel_Factory create(Provider<SourceRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new SourceViewModel_Factory(repositoryProvider, storeProvider);
  }

  /**
   * Unlike the module-based factory in this package, there is no null check here, because a
   * constructor cannot return null.
   */
  public static SourceViewModel newInstance(SourceRepository repository, PreStore store) {
    return new SourceViewModel(repository, store);
  }
}

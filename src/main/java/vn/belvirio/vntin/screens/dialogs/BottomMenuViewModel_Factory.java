/*
 * Builds a BottomMenuViewModel with its constructor from a repository and a PreStore, pulling both
 * from providers on every get. Unlike the module-based factory, this one needs no null check,
 * since a constructor cannot yield null.
 */
package vn.belvirio.vntin.screens.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class BottomMenuViewModel_Factory implements Factory<BottomMenuViewModel> {
  private final Provider<BottomMenuRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public BottomMenuViewModel_Factory(Provider<BottomMenuRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public BottomMenuViewModel get() {
    // The repository is fetched before the store, matching the constructor's parameter order in
    // newInstance.
    return newInstance(repositoryProvider.get(), storeProvider.get());
  }

  public static BottomMenuViewModel_Factory create(Provider<BottomMenuRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new BottomMenuViewModel_Factory(repositoryProvider, storeProvider);
  }

  public static BottomMenuViewModel newInstance(BottomMenuRepository repository, PreStore store) {
    return new BottomMenuViewModel(repository, store);
  }
}

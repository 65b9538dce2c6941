/*
 * Builds GeneralArticlesViewModel by calling its constructor with a GeneralArticlesRepository and
 * a PreStore. get resolves both from providers on every call, and newInstance uses values the
 * caller already has. This is the constructor path, separate from the module method used by
 * GeneralArticlesModule_ProvideGeneralArticlesModuleFactory.
 */
package vn.belvirio.vntin.screens.main.account.bookmarkhistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class GeneralArticlesViewModel_Factory implements Factory<GeneralArticlesViewModel> {
  private final Provider<GeneralArticlesRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public GeneralArticlesViewModel_Factory(Provider<GeneralArticlesRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public GeneralArticlesViewModel get() {
    // A new view model is made on each call. The repository and store are fetched in constructor
    // argument order.
    return new GeneralArticlesViewModel(repositoryProvider.get(), storeProvider.get());
  }

  public static GeneralArticlesViewModel_Factory create(
      Provider<GeneralArticlesRepository> repositoryProvider, Provider<PreStore> storeProvider) {
    return new GeneralArticlesViewModel_Factory(repositoryProvider, storeProvider);
  }

  /**
   * Builds the view model directly from arguments the caller has already resolved, without any
   * providers.
   */
  public static GeneralArticlesViewModel newInstance(GeneralArticlesRepository repository,
      PreStore store) {
    return new GeneralArticlesViewModel(repository, store);
  }
}

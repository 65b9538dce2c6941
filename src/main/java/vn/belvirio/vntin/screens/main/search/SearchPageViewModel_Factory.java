/*
 * Constructs SearchPageViewModel from a SearchPageRepository and a PreStore, resolving both
 * providers on every get() call. Unlike
 * SearchPageActivityModule_ProvideSearchPageViewModelFactory, it calls the constructor directly
 * instead of a module method and performs no null check. newInstance() does the same construction
 * from values supplied by the caller.
 */
package vn.belvirio.vntin.screens.main.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class SearchPageViewModel_Factory implements Factory<SearchPageViewModel> {
  private final Provider<SearchPageRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public SearchPageViewModel_Factory(Provider<SearchPageRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SearchPageViewModel get() {
    return new SearchPageViewModel(repositoryProvider.get(), storeProvider.get());
  }

  public static SearchPageViewModel_Factory create(Provider<SearchPageRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new SearchPageViewModel_Factory(repositoryProvider, storeProvider);
  }

  public static SearchPageViewModel newInstance(SearchPageRepository repository, PreStore store) {
    return new SearchPageViewModel(repository, store);
  }
}

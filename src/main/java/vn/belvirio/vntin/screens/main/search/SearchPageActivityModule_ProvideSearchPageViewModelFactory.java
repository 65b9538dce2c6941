/*
 * Turns the provideSearchPageViewModel method of a SearchPageActivityModule instance into a Dagger
 * Factory for SearchPageViewModel. The module object is held directly, while get() resolves the
 * repository and PreStore from providers on each call. Both get() and the static
 * provideSearchPageViewModel pass through one null check, so a module method that returns null
 * fails with an explanatory message rather than handing null to the caller.
 */
package vn.belvirio.vntin.screens.main.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class SearchPageActivityModule_ProvideSearchPageViewModelFactory implements Factory<SearchPageViewModel> {
  private final SearchPageActivityModule module;

  private final Provider<SearchPageRepository> searchPageRepositoryProvider;

  private final Provider<PreStore> storeProvider;

  public SearchPageActivityModule_ProvideSearchPageViewModelFactory(
      SearchPageActivityModule module,
      Provider<SearchPageRepository> searchPageRepositoryProvider,
      Provider<PreStore> storeProvider
  ) {
    this.module = module;
    this.searchPageRepositoryProvider = searchPageRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SearchPageViewModel get() {
    // The module is passed as the receiver rather than resolved from a provider, so every call
    // reuses the same module object.
    return provideSearchPageViewModel(module, searchPageRepositoryProvider.get(), storeProvider.get());
  }

  public static SearchPageActivityModule_ProvideSearchPageViewModelFactory create(
      SearchPageActivityModule module,
      Provider<SearchPageRepository> searchPageRepositoryProvider,
      Provider<PreStore> storeProvider) {
    return new SearchPageActivityModule_ProvideSearchPageViewModelFactory(module, searchPageRepositoryProvider, storeProvider);
  }

  public static SearchPageViewModel provideSearchPageViewModel(SearchPageActivityModule instance,
      SearchPageRepository repository, PreStore store) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null; otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(instance.provideSearchPageViewModel(repository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Yields a NewsViewModel by calling the NewsFragmentModule newsViewModel method with a
 * NewsRepository and a PreStore taken from providers. create wires the module and providers once,
 * and get resolves them per request. The static newsViewModel helper does the call and the null
 * check, so it can also be used with plain values.
 */
package vn.belvirio.vntin.screens.main.home.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class NewsFragmentModule_NewsViewModelFactory implements Factory<NewsViewModel> {
  private final NewsFragmentModule module;

  private final Provider<NewsRepository> repositoryProvider;

  private final Provider<PreStore> preStoreProvider;

  public NewsFragmentModule_NewsViewModelFactory(NewsFragmentModule module,
      Provider<NewsRepository> repositoryProvider, Provider<PreStore> preStoreProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.preStoreProvider = preStoreProvider;
  }

  @Override
  public NewsViewModel get() {
    return newsViewModel(module, repositoryProvider.get(), preStoreProvider.get());
  }

  public static NewsFragmentModule_NewsViewModelFactory create(NewsFragmentModule module,
      Provider<NewsRepository> repositoryProvider, Provider<PreStore> preStoreProvider) {
    return new NewsFragmentModule_NewsViewModelFactory(module, repositoryProvider, preStoreProvider);
  }

  public static NewsViewModel newsViewModel(NewsFragmentModule instance,
      NewsRepository repository, PreStore preStore) {
    // A null from the module method ends in a NullPointerException carrying this message rather
    // than a null view model.
    return Preconditions.checkNotNull(instance.newsViewModel(repository, preStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

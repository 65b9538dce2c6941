/*
 * Constructs a NewsViewModel directly through its constructor from a NewsRepository and a PreStore
 * resolved from providers. This differs from NewsFragmentModule_NewsViewModelFactory, which goes
 * through a module method.
 */
package vn.belvirio.vntin.screens.main.home.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> repositoryProvider;

  private final Provider<PreStore> preStoreProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> repositoryProvider,
      Provider<PreStore> preStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preStoreProvider = preStoreProvider;
  }

  @Override
  public NewsViewModel get() {
    // A new view model is made on each get, with the repository resolved before the PreStore to
    // match the constructor's parameter order.
    return newInstance(repositoryProvider.get(), preStoreProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> repositoryProvider,
      Provider<PreStore> preStoreProvider) {
    return new NewsViewModel_Factory(repositoryProvider, preStoreProvider);
  }

  public static NewsViewModel newInstance(NewsRepository repository, PreStore preStore) {
    return new NewsViewModel(repository, preStore);
  }
}

/*
 * Creates NewsDetailViewModel instances by calling its constructor with a NewsRepository and a
 * PreStore. get() fetches both values from the stored providers on each call, so every call yields
 * a new view model. newInstance does the same with values passed in directly. No fields are set
 * after construction.
 */
package vn.belvirio.vntin.screens.main.home.newsdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.main.home.news.NewsRepository;

public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  private final Provider<NewsRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public NewsDetailViewModel_Factory(Provider<NewsRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    return new NewsDetailViewModel(repositoryProvider.get(), storeProvider.get());
  }

  public static NewsDetailViewModel_Factory create(Provider<NewsRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new NewsDetailViewModel_Factory(repositoryProvider, storeProvider);
  }

  public static NewsDetailViewModel newInstance(NewsRepository repository, PreStore store) {
    return new NewsDetailViewModel(repository, store);
  }
}

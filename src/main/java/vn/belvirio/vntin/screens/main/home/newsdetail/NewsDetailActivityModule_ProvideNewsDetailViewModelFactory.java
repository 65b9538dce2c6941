/*
 * Supplies NewsDetailViewModel objects for Dagger by calling provideNewsDetailViewModel on a held
 * NewsDetailActivityModule instance. On each call, get() takes a NewsRepository and a PreStore
 * from their providers. It passes them, with the module, to the static helper, which calls the
 * module and rejects a null result. How the view model is built is decided inside the module
 * method, not by a constructor call here.
 */
package vn.belvirio.vntin.screens.main.home.newsdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.main.home.news.NewsRepository;

public final class NewsDetailActivityModule_ProvideNewsDetailViewModelFactory implements Factory<NewsDetailViewModel> {
  private final NewsDetailActivityModule module;

  private final Provider<NewsRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public NewsDetailActivityModule_ProvideNewsDetailViewModelFactory(
      NewsDetailActivityModule module, Provider<NewsRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    return provideNewsDetailViewModel(module, repositoryProvider.get(), storeProvider.get());
  }

  public static NewsDetailActivityModule_ProvideNewsDetailViewModelFactory create(
      NewsDetailActivityModule module, Provider<NewsRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new NewsDetailActivityModule_ProvideNewsDetailViewModelFactory(module, repositoryProvider, storeProvider);
  }

  public static NewsDetailViewModel provideNewsDetailViewModel(NewsDetailActivityModule instance,
      NewsRepository repository, PreStore store) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get() never hands null to its caller.
    return Preconditions.checkNotNull(instance.provideNewsDetailViewModel(repository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

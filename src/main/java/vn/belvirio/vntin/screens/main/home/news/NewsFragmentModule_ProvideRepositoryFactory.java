/*
 * Builds a NewsRepository by passing an ApiService from its provider into the NewsFragmentModule
 * provideRepository method. get resolves the service at call time, and the static helper performs
 * the module call and null check.
 */
package vn.belvirio.vntin.screens.main.home.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class NewsFragmentModule_ProvideRepositoryFactory implements Factory<NewsRepository> {
  private final NewsFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  public NewsFragmentModule_ProvideRepositoryFactory(NewsFragmentModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewsRepository get() {
    // The ApiService is fetched on every get, so the repository receives whichever instance the
    // provider currently supplies.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static NewsFragmentModule_ProvideRepositoryFactory create(NewsFragmentModule module,
      Provider<ApiService> apiServiceProvider) {
    return new NewsFragmentModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static NewsRepository provideRepository(NewsFragmentModule instance,
      ApiService apiService) {
    // A null repository from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRepository(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds GeneralArticlesRepository by calling its constructor with an ApiService. get fetches the
 * service from its provider on each call, and newInstance takes one the caller already holds.
 */
package vn.belvirio.vntin.screens.main.account.bookmarkhistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class GeneralArticlesRepository_Factory implements Factory<GeneralArticlesRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GeneralArticlesRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GeneralArticlesRepository get() {
    // Each call makes a new repository. Any sharing has to come from a scope placed around this
    // factory.
    return new GeneralArticlesRepository(apiServiceProvider.get());
  }

  public static GeneralArticlesRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GeneralArticlesRepository_Factory(apiServiceProvider);
  }

  public static GeneralArticlesRepository newInstance(ApiService apiService) {
    return new GeneralArticlesRepository(apiService);
  }
}

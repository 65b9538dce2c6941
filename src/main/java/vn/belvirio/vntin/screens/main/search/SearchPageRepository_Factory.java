/*
 * Creates SearchPageRepository objects for Dagger from an ApiService and a DBManager. get()
 * resolves both providers each time it runs and passes the values to the repository constructor in
 * that order. create() stores the providers unchanged, and newInstance() builds a repository from
 * ready values without any provider.
 */
package vn.belvirio.vntin.screens.main.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.managers.DBManager;
import vn.belvirio.vntin.core.network.ApiService;

public final class SearchPageRepository_Factory implements Factory<SearchPageRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DBManager> dBManagerProvider;

  public SearchPageRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DBManager> dBManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dBManagerProvider = dBManagerProvider;
  }

  @Override
  public SearchPageRepository get() {
    // Each call constructs a separate repository object with freshly resolved dependencies.
    return new SearchPageRepository(apiServiceProvider.get(), dBManagerProvider.get());
  }

  public static SearchPageRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DBManager> dBManagerProvider) {
    return new SearchPageRepository_Factory(apiServiceProvider, dBManagerProvider);
  }

  public static SearchPageRepository newInstance(ApiService apiService, DBManager dBManager) {
    return new SearchPageRepository(apiService, dBManager);
  }
}

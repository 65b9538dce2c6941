/*
 * Constructs a DiscoverRepository directly from an ApiService supplied by a provider, with no
 * module involved and no null check on the result.
 */
package vn.belvirio.vntin.screens.main.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DiscoverRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DiscoverRepository get() {
    // Each get() creates a new repository, fetching the ApiService at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static DiscoverRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DiscoverRepository_Factory(apiServiceProvider);
  }

  public static DiscoverRepository newInstance(ApiService apiService) {
    return new DiscoverRepository(apiService);
  }
}

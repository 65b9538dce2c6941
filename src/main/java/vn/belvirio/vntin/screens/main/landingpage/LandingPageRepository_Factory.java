/*
 * Creates LandingPageRepository instances from an ApiService. get() asks the stored provider for
 * the service on every call and passes it to the constructor, giving a new repository each time.
 * newInstance does the same with a service passed in by the caller, bypassing the provider.
 */
package vn.belvirio.vntin.screens.main.landingpage;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class LandingPageRepository_Factory implements Factory<LandingPageRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public LandingPageRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LandingPageRepository get() {
    return new LandingPageRepository(apiServiceProvider.get());
  }

  public static LandingPageRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LandingPageRepository_Factory(apiServiceProvider);
  }

  public static LandingPageRepository newInstance(ApiService apiService) {
    return new LandingPageRepository(apiService);
  }
}

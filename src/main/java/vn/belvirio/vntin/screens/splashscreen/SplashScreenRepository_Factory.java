/*
 * Creates a new SplashScreenRepository on every get() call, from an ApiService taken from the
 * supplied provider.
 */
package vn.belvirio.vntin.screens.splashscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenRepository_Factory implements Factory<SplashScreenRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SplashScreenRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SplashScreenRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SplashScreenRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SplashScreenRepository_Factory(apiServiceProvider);
  }

  // Static, so a repository can be built from an ApiService directly without a provider lookup. No
  // null check is made on the argument.
  public static SplashScreenRepository newInstance(ApiService apiService) {
    return new SplashScreenRepository(apiService);
  }
}

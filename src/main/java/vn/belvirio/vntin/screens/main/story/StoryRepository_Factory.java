/*
 * Builds StoryRepository objects from a single ApiService provider. get() fetches the service and
 * calls the constructor on each call. create() only wraps the provider, and newInstance()
 * constructs the repository from a service already at hand.
 */
package vn.belvirio.vntin.screens.main.story;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class StoryRepository_Factory implements Factory<StoryRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public StoryRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoryRepository get() {
    return new StoryRepository(apiServiceProvider.get());
  }

  public static StoryRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new StoryRepository_Factory(apiServiceProvider);
  }

  public static StoryRepository newInstance(ApiService apiService) {
    return new StoryRepository(apiService);
  }
}

/*
 * Builds a FeedBackRepository for Dagger: each get call pulls an ApiService from the supplied
 * provider and passes it to the repository constructor through newInstance.
 */
package vn.belvirio.vntin.screens.main.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class FeedBackRepository_Factory implements Factory<FeedBackRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public FeedBackRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedBackRepository get() {
    // Every call constructs a new repository, and whether the ApiService is shared between them
    // depends only on what the provider returns.
    return newInstance(apiServiceProvider.get());
  }

  public static FeedBackRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FeedBackRepository_Factory(apiServiceProvider);
  }

  public static FeedBackRepository newInstance(ApiService apiService) {
    return new FeedBackRepository(apiService);
  }
}

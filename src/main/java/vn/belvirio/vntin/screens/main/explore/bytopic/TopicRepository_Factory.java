/*
 * Creates TopicRepository objects by passing the ApiService from its single provider to the
 * TopicRepository constructor, once per get call. newInstance does the same with an ApiService
 * already in hand.
 */
package vn.belvirio.vntin.screens.main.explore.bytopic;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class TopicRepository_Factory implements Factory<TopicRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TopicRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TopicRepository get() {
    // Nothing is cached here, so each get builds a new repository.
    return newInstance(apiServiceProvider.get());
  }

  public static TopicRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TopicRepository_Factory(apiServiceProvider);
  }

  public static TopicRepository newInstance(ApiService apiService) {
    return new TopicRepository(apiService);
  }
}

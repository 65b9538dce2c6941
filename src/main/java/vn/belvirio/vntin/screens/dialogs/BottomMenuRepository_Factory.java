/*
 * Builds a BottomMenuRepository with its constructor, taking the ApiService from a provider on
 * each get. newInstance does the same from a service that has already been resolved.
 */
package vn.belvirio.vntin.screens.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class BottomMenuRepository_Factory implements Factory<BottomMenuRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BottomMenuRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BottomMenuRepository get() {
    // A new repository and a fresh provider lookup on every call; nothing is cached here.
    return newInstance(apiServiceProvider.get());
  }

  public static BottomMenuRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BottomMenuRepository_Factory(apiServiceProvider);
  }

  public static BottomMenuRepository newInstance(ApiService apiService) {
    return new BottomMenuRepository(apiService);
  }
}

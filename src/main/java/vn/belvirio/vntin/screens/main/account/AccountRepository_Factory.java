/*
 * Builds AccountRepository instances by calling its constructor with an ApiService from the
 * provider. get resolves a new ApiService value on each call, and newInstance builds one from an
 * ApiService the caller already has.
 */
package vn.belvirio.vntin.screens.main.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AccountRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountRepository get() {
    return new AccountRepository(apiServiceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AccountRepository_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider and calls the constructor directly with the given service.
   */
  public static AccountRepository newInstance(ApiService apiService) {
    return new AccountRepository(apiService);
  }
}

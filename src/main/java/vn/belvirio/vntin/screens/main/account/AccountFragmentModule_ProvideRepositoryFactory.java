/*
 * Supplies AccountRepository by calling provideRepository on an AccountFragmentModule instance
 * with an ApiService taken from a provider. get fetches the service on each call and passes it
 * through the static helper, which checks the result for null.
 */
package vn.belvirio.vntin.screens.main.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class AccountFragmentModule_ProvideRepositoryFactory implements Factory<AccountRepository> {
  private final AccountFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AccountFragmentModule_ProvideRepositoryFactory(AccountFragmentModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountRepository get() {
    // The ApiService is fetched here rather than in the constructor, so creating this factory does
    // not build the service.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static AccountFragmentModule_ProvideRepositoryFactory create(AccountFragmentModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AccountFragmentModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static AccountRepository provideRepository(AccountFragmentModule instance,
      ApiService apiService) {
    // A null repository from the module throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

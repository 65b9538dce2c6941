/*
 * Builds AccountViewModel by calling its constructor with an AccountRepository and a PreStore. get
 * draws each dependency from its provider on every call, and newInstance takes values the caller
 * already has. This is the constructor path, separate from the module method that
 * AccountFragmentModule_AccountViewModelFactory uses.
 */
package vn.belvirio.vntin.screens.main.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AccountViewModel get() {
    // Repository and store are resolved in argument order, and no instance is cached between
    // calls.
    return new AccountViewModel(repositoryProvider.get(), storeProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new AccountViewModel_Factory(repositoryProvider, storeProvider);
  }

  /**
   * Builds the view model directly from arguments the caller has already resolved, without any
   * providers.
   */
  public static AccountViewModel newInstance(AccountRepository repository, PreStore store) {
    return new AccountViewModel(repository, store);
  }
}

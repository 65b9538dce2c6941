/*
 * Supplies AccountViewModel instances by calling the accountViewModel method of an
 * AccountFragmentModule instance. The factory keeps that module together with providers for
 * AccountRepository and PreStore. Each get call pulls one value from each provider and passes all
 * three to the static helper, which turns a null result into an exception.
 */
package vn.belvirio.vntin.screens.main.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class AccountFragmentModule_AccountViewModelFactory implements Factory<AccountViewModel> {
  private final AccountFragmentModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PreStore> storeProvider;

  public AccountFragmentModule_AccountViewModelFactory(AccountFragmentModule module,
      Provider<AccountRepository> accountRepositoryProvider, Provider<PreStore> storeProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AccountViewModel get() {
    // Both providers are asked again on every call, so whether the repository and store are shared
    // between view models depends only on how those providers are scoped.
    return accountViewModel(module, accountRepositoryProvider.get(), storeProvider.get());
  }

  public static AccountFragmentModule_AccountViewModelFactory create(AccountFragmentModule module,
      Provider<AccountRepository> accountRepositoryProvider, Provider<PreStore> storeProvider) {
    return new AccountFragmentModule_AccountViewModelFactory(module, accountRepositoryProvider, storeProvider);
  }

  public static AccountViewModel accountViewModel(AccountFragmentModule instance,
      AccountRepository accountRepository, PreStore store) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so null never reaches the injection site.
    return Preconditions.checkNotNull(instance.accountViewModel(accountRepository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

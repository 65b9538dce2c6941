/*
 * Supplies the ViewModelProvider.Factory used by the account screens. get first obtains an
 * AccountViewModel from its provider and then hands it to provideViewModelProvider on the
 * AccountFragmentModule instance. The module decides how that single view model is wrapped, and
 * the static helper rejects a null factory.
 */
package vn.belvirio.vntin.screens.main.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final AccountFragmentModule module;

  private final Provider<AccountViewModel> viewModelProvider;

  public AccountFragmentModule_ProvideViewModelProviderFactory(AccountFragmentModule module,
      Provider<AccountViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model must be resolved before the module method runs, so each call to get builds
    // its whole dependency chain through viewModelProvider.
    return provideViewModelProvider(module, viewModelProvider.get());
  }

  public static AccountFragmentModule_ProvideViewModelProviderFactory create(AccountFragmentModule module,
      Provider<AccountViewModel> viewModelProvider) {
    return new AccountFragmentModule_ProvideViewModelProviderFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(AccountFragmentModule instance,
      AccountViewModel viewModel) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModelProvider(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

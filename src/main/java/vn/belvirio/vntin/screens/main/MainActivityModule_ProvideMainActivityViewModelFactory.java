/*
 * Delegates creation of MainActivityViewModel to MainActivityModule.provideMainActivityViewModel,
 * which takes no arguments, and rejects a null result.
 */
package vn.belvirio.vntin.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideMainActivityViewModelFactory implements Factory<MainActivityViewModel> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMainActivityViewModelFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivityViewModel get() {
    // Calls into the module on each get; any sharing of one view model depends on the module
    // method or the binding's scope.
    return provideMainActivityViewModel(module);
  }

  public static MainActivityModule_ProvideMainActivityViewModelFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvideMainActivityViewModelFactory(module);
  }

  public static MainActivityViewModel provideMainActivityViewModel(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideMainActivityViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

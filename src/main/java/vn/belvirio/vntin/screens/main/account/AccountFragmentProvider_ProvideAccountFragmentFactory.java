/*
 * Declares a module that installs a subcomponent for injecting AccountFragment, built with
 * AccountFragmentModule. The subcomponent's factory is added to the map of AndroidInjector
 * factories under the AccountFragment class key, so a dispatching injector can find it from the
 * fragment's class.
 */
package vn.belvirio.vntin.screens.main.account;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
    subcomponents = AccountFragmentProvider_ProvideAccountFragmentFactory.AccountFragmentSubcomponent.class
)
public abstract class AccountFragmentProvider_ProvideAccountFragmentFactory {
  /**
   * The class is never instantiated, because its binding methods are abstract.
   */
  private AccountFragmentProvider_ProvideAccountFragmentFactory() {
  }

  /**
   * Adds the subcomponent factory to the class-keyed multibinding map, with AccountFragment.class
   * as its key.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = AccountFragmentModule.class
  )
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {
    }
  }
}

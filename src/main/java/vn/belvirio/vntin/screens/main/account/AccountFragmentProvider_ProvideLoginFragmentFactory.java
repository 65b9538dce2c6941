/*
 * Declares a module that installs a LoginFragment subcomponent built with AccountFragmentModule.
 * Its factory is registered in the class-keyed AndroidInjector factory map under LoginFragment, so
 * LoginFragment draws its bindings from the same module as AccountFragment.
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
    subcomponents = AccountFragmentProvider_ProvideLoginFragmentFactory.LoginFragmentSubcomponent.class
)
public abstract class AccountFragmentProvider_ProvideLoginFragmentFactory {
  /**
   * The class is never instantiated, because its bindings are abstract declarations.
   */
  private AccountFragmentProvider_ProvideLoginFragmentFactory() {
  }

  /**
   * Registers the LoginFragment subcomponent factory in the class-keyed map, with
   * LoginFragment.class as its key.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = AccountFragmentModule.class
  )
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}

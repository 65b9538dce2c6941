/*
 * Registers BottomMenuFragment with dagger-android. A subcomponent that installs BottomMenuModule
 * is bound into the map of injector factories keyed by class. The dispatching injector looks up a
 * fragment by its class and lets that subcomponent inject it.
 */
package vn.belvirio.vntin.screens.dialogs;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BottomMenuProvider_ProvideBottomMenuFragmentFactory.BottomMenuFragmentSubcomponent.class
)
public abstract class BottomMenuProvider_ProvideBottomMenuFragmentFactory {
  /**
   * A private constructor on an abstract class means it is never instantiated; Dagger only reads
   * its annotations.
   */
  private BottomMenuProvider_ProvideBottomMenuFragmentFactory() {
  }

  /**
   * The key must be the fragment's exact class, because lookup uses the concrete class of the
   * instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(BottomMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BottomMenuFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = BottomMenuModule.class
  )
  public interface BottomMenuFragmentSubcomponent extends AndroidInjector<BottomMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BottomMenuFragment> {
    }
  }
}

/*
 * Registers SplashScreenActivity for Dagger Android injection, with bindings from
 * SplashScreenActivityModule in a subcomponent that its factory builds per injection.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivity;
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivityModule;

@dagger.Module(subcomponents = ActivityBuilder_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeSplashScreenActivity {
  private ActivityBuilder_ContributeSplashScreenActivity() {}

  /**
   * This binding lets the dispatching injector find the factory by the activity's class. Without
   * it, injecting a SplashScreenActivity would fail because no factory would be registered for
   * that class.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SplashScreenActivityModule.class)
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }
}

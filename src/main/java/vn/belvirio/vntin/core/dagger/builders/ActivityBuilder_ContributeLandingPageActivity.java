/*
 * Registers LandingPageActivity for Dagger Android injection. Its subcomponent factory is bound
 * under the activity's class key in the map the dispatching injector reads.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.main.MainActivityModule;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeLandingPageActivity.LandingPageActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeLandingPageActivity {
  private ActivityBuilder_ContributeLandingPageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LandingPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandingPageActivitySubcomponent.Factory builder);

  /**
   * Reuses MainActivityModule, so landing page injection sees the same bindings that module
   * supplies to MainActivity, but in a separate subcomponent instance.
   */
  @Subcomponent(modules = MainActivityModule.class)
  public interface LandingPageActivitySubcomponent extends AndroidInjector<LandingPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingPageActivity> {}
  }
}

/*
 * Registers EditInterestActivity for Dagger Android injection. The module names a subcomponent
 * built on EditInterestActivityModule and binds its factory into a map keyed by the activity
 * class. The dispatching injector looks up that factory when an EditInterestActivity asks to be
 * injected and builds a subcomponent for it.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestActivity;
import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestActivityModule;

@dagger.Module(subcomponents = ActivityBuilder_ContributeEditInterestActivity.EditInterestActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeEditInterestActivity {
  private ActivityBuilder_ContributeEditInterestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditInterestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditInterestActivitySubcomponent.Factory builder);

  @Subcomponent(modules = EditInterestActivityModule.class)
  public interface EditInterestActivitySubcomponent extends AndroidInjector<EditInterestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditInterestActivity> {}
  }
}

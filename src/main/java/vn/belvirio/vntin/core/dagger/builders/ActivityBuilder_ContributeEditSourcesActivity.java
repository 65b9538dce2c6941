/*
 * Lets Dagger inject EditSourcesActivity through a factory placed in the class-keyed injector map.
 * The factory builds a subcomponent whose bindings come from EditSourcesActivityModule plus
 * whatever its parent provides.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesActivity;
import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesActivityModule;

@dagger.Module(subcomponents = ActivityBuilder_ContributeEditSourcesActivity.EditSourcesActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeEditSourcesActivity {
  private ActivityBuilder_ContributeEditSourcesActivity() {}

  /**
   * Dagger rejects two map entries with the same class key, so EditSourcesActivity may be bound
   * only here.
   */
  @Binds
  @IntoMap
  @ClassKey(EditSourcesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditSourcesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = EditSourcesActivityModule.class)
  public interface EditSourcesActivitySubcomponent extends AndroidInjector<EditSourcesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditSourcesActivity> {}
  }
}

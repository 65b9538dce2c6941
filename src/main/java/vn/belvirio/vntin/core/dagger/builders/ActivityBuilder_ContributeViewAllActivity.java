/*
 * Declares how a ViewAllActivity gets its dependencies. It defines a subcomponent that uses
 * ViewAllModule, and binds that subcomponent's factory into the injector map under
 * ViewAllActivity.class. When such an activity is injected, dagger.android finds the matching
 * factory by the activity's class.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllActivity;
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllModule;

@dagger.Module(subcomponents = ActivityBuilder_ContributeViewAllActivity.ViewAllActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeViewAllActivity {
    /**
     * Never instantiated; the class exists only to carry the annotations.
     */
    private ActivityBuilder_ContributeViewAllActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ViewAllActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ViewAllActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ViewAllModule.class)
    public interface ViewAllActivitySubcomponent extends AndroidInjector<ViewAllActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ViewAllActivity> {
        }
    }
}

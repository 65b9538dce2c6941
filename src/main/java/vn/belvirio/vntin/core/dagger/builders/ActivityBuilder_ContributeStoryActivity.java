/*
 * Declares how a StoryActivity gets its dependencies. It defines a subcomponent built from
 * StoryModule and BottomMenuProvider, and binds that subcomponent's factory into a map keyed by
 * StoryActivity.class. When a StoryActivity is injected, dagger.android looks up its class in that
 * map to find the factory that creates the injector.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.dialogs.BottomMenuProvider;
import vn.belvirio.vntin.screens.main.story.StoryActivity;
import vn.belvirio.vntin.screens.main.story.StoryModule;

@dagger.Module(subcomponents = ActivityBuilder_ContributeStoryActivity.StoryActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeStoryActivity {
    /**
     * The private constructor keeps this holder of binding declarations from being instantiated.
     */
    private ActivityBuilder_ContributeStoryActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(StoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoryActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {StoryModule.class, BottomMenuProvider.class})
    public interface StoryActivitySubcomponent extends AndroidInjector<StoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryActivity> {
        }
    }
}

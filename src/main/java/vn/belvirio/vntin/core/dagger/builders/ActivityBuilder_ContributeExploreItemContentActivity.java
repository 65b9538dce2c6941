/*
 * Registers TopicActivity for Dagger Android injection. Its factory goes into the class-keyed
 * injector map, and each subcomponent it builds combines TopicActivityModule with
 * BottomMenuProvider.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.dialogs.BottomMenuProvider;
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivity;
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivityModule;

@dagger.Module(subcomponents = ActivityBuilder_ContributeExploreItemContentActivity.TopicActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeExploreItemContentActivity {
  private ActivityBuilder_ContributeExploreItemContentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TopicActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopicActivitySubcomponent.Factory builder);

  /**
   * Both modules' bindings are visible only inside this subcomponent, which also sees the parent
   * component's bindings; a type bound in both places would clash.
   */
  @Subcomponent(modules = {
      TopicActivityModule.class,
      BottomMenuProvider.class
  })
  public interface TopicActivitySubcomponent extends AndroidInjector<TopicActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopicActivity> {}
  }
}

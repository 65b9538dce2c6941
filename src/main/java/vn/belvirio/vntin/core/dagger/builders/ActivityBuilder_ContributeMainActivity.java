/*
 * Registers MainActivity for Dagger Android injection. Its subcomponent factory is bound into the
 * class-keyed map. Each subcomponent it builds carries the activity module, the bottom menu module
 * and four fragment provider modules.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.dialogs.BottomMenuProvider;
import vn.belvirio.vntin.screens.main.MainActivity;
import vn.belvirio.vntin.screens.main.MainActivityModule;
import vn.belvirio.vntin.screens.main.account.AccountFragmentProvider;
import vn.belvirio.vntin.screens.main.categories.DiscoverFragmentProvider;
import vn.belvirio.vntin.screens.main.explore.ExploreFragmentProvider;
import vn.belvirio.vntin.screens.main.home.news.NewsFragmentProvider;

@dagger.Module(subcomponents = ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeMainActivity {
  private ActivityBuilder_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * Subcomponents inherit their parent's bindings, so anything these six modules bind can be
   * reached when MainActivity is injected, and from any subcomponent created beneath this one.
   */
  @Subcomponent(modules = {
      MainActivityModule.class,
      NewsFragmentProvider.class,
      AccountFragmentProvider.class,
      DiscoverFragmentProvider.class,
      ExploreFragmentProvider.class,
      BottomMenuProvider.class
  })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}

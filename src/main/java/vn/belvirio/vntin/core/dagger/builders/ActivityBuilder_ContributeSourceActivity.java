/*
 * Registers SourceActivity for Dagger Android injection. Its factory, bound under the
 * SourceActivity class key, creates a subcomponent from SourceActivityModule, NewsFragmentProvider
 * and BottomMenuProvider.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.dialogs.BottomMenuProvider;
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivity;
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivityModule;
import vn.belvirio.vntin.screens.main.home.news.NewsFragmentProvider;

@dagger.Module(subcomponents = ActivityBuilder_ContributeSourceActivity.SourceActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeSourceActivity {
  private ActivityBuilder_ContributeSourceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SourceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SourceActivitySubcomponent.Factory builder);

  /**
   * The two provider modules repeat ones in the MainActivity and NewsDetailActivity subcomponents,
   * since sibling subcomponents cannot reach each other's bindings. A type bound by two of these
   * modules at once would be a duplicate binding error.
   */
  @Subcomponent(modules = {
      SourceActivityModule.class,
      NewsFragmentProvider.class,
      BottomMenuProvider.class
  })
  public interface SourceActivitySubcomponent extends AndroidInjector<SourceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SourceActivity> {}
  }
}

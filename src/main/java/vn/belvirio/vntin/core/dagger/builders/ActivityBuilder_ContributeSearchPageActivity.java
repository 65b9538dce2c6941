/*
 * Registers SearchPageActivity for Dagger Android injection. A factory stored in the class-keyed
 * map, which the dispatching injector consults when the activity is injected, builds a
 * subcomponent on SearchPageActivityModule.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.main.search.SearchPageActivity;
import vn.belvirio.vntin.screens.main.search.SearchPageActivityModule;

@dagger.Module(subcomponents = ActivityBuilder_ContributeSearchPageActivity.SearchPageActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeSearchPageActivity {
  /**
   * Private constructor: this abstract module is only read by Dagger and never instantiated.
   */
  private ActivityBuilder_ContributeSearchPageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchPageActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SearchPageActivityModule.class)
  public interface SearchPageActivitySubcomponent extends AndroidInjector<SearchPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchPageActivity> {}
  }
}

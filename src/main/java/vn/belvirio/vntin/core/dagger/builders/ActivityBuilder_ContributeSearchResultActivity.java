/*
 * Registers SearchResultActivity for Dagger Android injection under its class key, in a
 * subcomponent that combines SearchPageActivityModule with BottomMenuProvider.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.dialogs.BottomMenuProvider;
import vn.belvirio.vntin.screens.main.search.SearchPageActivityModule;
import vn.belvirio.vntin.screens.main.search.SearchResultActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeSearchResultActivity.SearchResultActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeSearchResultActivity {
  private ActivityBuilder_ContributeSearchResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultActivitySubcomponent.Factory builder);

  /**
   * Sibling subcomponents do not see each other's modules, so the search page module must be
   * listed again here for SearchResultActivity to use its bindings.
   */
  @Subcomponent(modules = {
      SearchPageActivityModule.class,
      BottomMenuProvider.class
  })
  public interface SearchResultActivitySubcomponent extends AndroidInjector<SearchResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultActivity> {}
  }
}

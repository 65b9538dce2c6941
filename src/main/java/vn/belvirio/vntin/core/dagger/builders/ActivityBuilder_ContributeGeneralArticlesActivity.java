/*
 * Registers GeneralArticlesActivity for Dagger Android injection, with its bindings coming from
 * GeneralArticlesModule in a subcomponent made per injected activity.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesActivity;
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesModule;

@dagger.Module(subcomponents = ActivityBuilder_ContributeGeneralArticlesActivity.GeneralArticlesActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeGeneralArticlesActivity {
  private ActivityBuilder_ContributeGeneralArticlesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GeneralArticlesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GeneralArticlesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = GeneralArticlesModule.class)
  public interface GeneralArticlesActivitySubcomponent extends AndroidInjector<GeneralArticlesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralArticlesActivity> {}
  }
}

/*
 * Registers FeedbackActivity for Dagger Android injection. The factory bound here goes into the
 * class-keyed map that the dispatching injector reads, and it makes a subcomponent built on
 * FeedbackModule.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.main.feedback.FeedbackActivity;
import vn.belvirio.vntin.screens.main.feedback.FeedbackModule;

@dagger.Module(subcomponents = ActivityBuilder_ContributeFeedBackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeFeedBackActivity {
  /**
   * Private constructor: Dagger reads only the annotations of this abstract module and never
   * creates it.
   */
  private ActivityBuilder_ContributeFeedBackActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FeedbackModule.class)
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackActivity> {}
  }
}

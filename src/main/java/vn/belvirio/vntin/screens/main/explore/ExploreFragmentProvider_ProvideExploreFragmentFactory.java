/*
 * Registers a factory for an injector subcomponent of ExploreFragment in a map keyed by fragment
 * class. That subcomponent installs ExploreFragmentModule, so the module's bindings are available
 * when injecting the fragment.
 */
package vn.belvirio.vntin.screens.main.explore;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ExploreFragmentProvider_ProvideExploreFragmentFactory.ExploreFragmentSubcomponent.class
)
public abstract class ExploreFragmentProvider_ProvideExploreFragmentFactory {
  /**
   * The private constructor prevents instantiation, because the class only carries binding
   * declarations.
   */
  private ExploreFragmentProvider_ProvideExploreFragmentFactory() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExploreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExploreFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ExploreFragmentModule.class
  )
  public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreFragment> {
    }
  }
}

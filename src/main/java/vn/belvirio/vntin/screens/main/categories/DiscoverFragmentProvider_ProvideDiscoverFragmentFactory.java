/*
 * Dagger module that registers, under the DiscoverFragment.class key of the
 * AndroidInjector.Factory map, the factory of a subcomponent built from DiscoverFragmentModule.
 * When a DiscoverFragment asks dagger.android to inject it, the dispatching injector looks up this
 * entry.
 */
package vn.belvirio.vntin.screens.main.categories;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DiscoverFragmentProvider_ProvideDiscoverFragmentFactory.DiscoverFragmentSubcomponent.class)
public abstract class DiscoverFragmentProvider_ProvideDiscoverFragmentFactory {
  /**
   * The private constructor stops instantiation; Dagger reads only the abstract binding
   * declarations.
   */
  private DiscoverFragmentProvider_ProvideDiscoverFragmentFactory() {
  }

  @Binds
  @IntoMap
  @ClassKey(DiscoverFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoverFragmentSubcomponent.Factory builder);

  /**
   * Each DiscoverFragment injection gets a subcomponent whose bindings come from
   * DiscoverFragmentModule.
   */
  @Subcomponent(modules = DiscoverFragmentModule.class)
  public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoverFragment> {
    }
  }
}

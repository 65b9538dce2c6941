/*
 * Registers NewsFragment injection: a subcomponent built with NewsFragmentModule, whose factory is
 * bound into the class-keyed injector map used by DispatchingAndroidInjector.
 */
package vn.belvirio.vntin.screens.main.home.news;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.class)
public abstract class NewsFragmentProvider_ProvideNewsFragmentFactory {
  private NewsFragmentProvider_ProvideNewsFragmentFactory() {
  }

  /**
   * The NewsFragment class key is how the dispatching injector finds this subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = NewsFragmentModule.class)
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFragment> {}
  }
}

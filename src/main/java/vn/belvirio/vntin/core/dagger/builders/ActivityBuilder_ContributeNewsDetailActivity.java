/*
 * Registers NewsDetailActivity for Dagger Android injection. The factory bound under its class key
 * builds a subcomponent from NewsDetailActivityModule, NewsFragmentProvider and
 * BottomMenuProvider.
 */
package vn.belvirio.vntin.core.dagger.builders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import vn.belvirio.vntin.screens.dialogs.BottomMenuProvider;
import vn.belvirio.vntin.screens.main.home.news.NewsFragmentProvider;
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity;
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivityModule;

@dagger.Module(subcomponents = ActivityBuilder_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeNewsDetailActivity {
  private ActivityBuilder_ContributeNewsDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NewsDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsDetailActivitySubcomponent.Factory builder);

  /**
   * NewsFragmentProvider and BottomMenuProvider also appear in the MainActivity subcomponent. They
   * are listed again here because sibling subcomponents do not see each other's modules, only the
   * parent's.
   */
  @Subcomponent(modules = {
      NewsDetailActivityModule.class,
      NewsFragmentProvider.class,
      BottomMenuProvider.class
  })
  public interface NewsDetailActivitySubcomponent extends AndroidInjector<NewsDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsDetailActivity> {}
  }
}

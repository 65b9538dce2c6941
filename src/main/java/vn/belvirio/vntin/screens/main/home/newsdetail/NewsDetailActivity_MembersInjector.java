/*
 * Fills the injected fields of a NewsDetailActivity. injectMembers takes one value from each of
 * three providers and assigns them in order: the Android injector first, through the
 * DaggerAppCompatActivity injector, then the view model, then the bus. The two static methods each
 * perform a single field write and can be called on their own.
 */
package vn.belvirio.vntin.screens.main.home.newsdetail;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NewsDetailViewModel> newsDetailViewModelProvider;

  private final Provider<Bus> busProvider;

  public NewsDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NewsDetailViewModel> newsDetailViewModelProvider, Provider<Bus> busProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.newsDetailViewModelProvider = newsDetailViewModelProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NewsDetailViewModel> newsDetailViewModelProvider, Provider<Bus> busProvider) {
    return new NewsDetailActivity_MembersInjector(androidInjectorProvider, newsDetailViewModelProvider, busProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // The dispatching injector field belongs to the DaggerAppCompatActivity base class, so its
    // assignment is delegated to that class's members injector instead of being written here. It
    // is set before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injectMembers call asks the provider again, so repeated injection can replace the view
    // model the activity already holds.
    injectNewsDetailViewModel(instance, newsDetailViewModelProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectNewsDetailViewModel(NewsDetailActivity instance,
      NewsDetailViewModel newsDetailViewModel) {
    instance.newsDetailViewModel = newsDetailViewModel;
  }

  public static void injectBus(NewsDetailActivity instance, Bus bus) {
    instance.bus = bus;
  }
}

/*
 * Sets the injectable fields of a SearchResultActivity after it is created. injectMembers runs
 * three steps in a fixed sequence: the Android injector through the DaggerAppCompatActivity
 * helper, then the SearchPageViewModel into mViewModel, then the Otto Bus into bus. Each value is
 * taken from its provider during that call. The static inject methods can also set one field on
 * its own.
 */
package vn.belvirio.vntin.screens.main.search;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchPageViewModel> mViewModelProvider;

  private final Provider<Bus> busProvider;

  public SearchResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchPageViewModel> mViewModelProvider, Provider<Bus> busProvider
  ) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchPageViewModel> mViewModelProvider, Provider<Bus> busProvider) {
    return new SearchResultActivity_MembersInjector(androidInjectorProvider, mViewModelProvider, busProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // The order follows the class hierarchy: the inherited injector field is set first, then this
    // activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectMViewModel(SearchResultActivity instance,
      SearchPageViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectBus(SearchResultActivity instance, Bus bus) {
    // This only assigns the bus field; nothing here registers the activity with the bus.
    instance.bus = bus;
  }
}

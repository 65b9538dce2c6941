/*
 * Fills the injectable fields of a SearchPageActivity after the activity exists, because Android
 * creates activities itself and constructor injection cannot reach them. injectMembers first sets
 * the Android injector through the DaggerAppCompatActivity helper. It then writes the view model
 * into the activity's mViewModel field. Both values are pulled from their providers at that
 * moment.
 */
package vn.belvirio.vntin.screens.main.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchPageActivity_MembersInjector implements MembersInjector<SearchPageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchPageViewModel> mViewModelProvider;

  public SearchPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchPageViewModel> mViewModelProvider
  ) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SearchPageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchPageViewModel> mViewModelProvider) {
    return new SearchPageActivity_MembersInjector(androidInjectorProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(SearchPageActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SearchPageActivity instance,
      SearchPageViewModel mViewModel) {
    // This is a direct field assignment, so mViewModel must stay accessible from this package and
    // any earlier value is overwritten.
    instance.mViewModel = mViewModel;
  }
}

/*
 * Fills the injected fields of a LandingPageActivity. injectMembers takes one value from each of
 * two providers and assigns the Android injector first, then the view model. The static
 * injectLandingPageViewModel performs only the view model write and can be called on its own.
 */
package vn.belvirio.vntin.screens.main.landingpage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LandingPageActivity_MembersInjector implements MembersInjector<LandingPageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LandingPageViewModel> landingPageViewModelProvider;

  public LandingPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LandingPageViewModel> landingPageViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.landingPageViewModelProvider = landingPageViewModelProvider;
  }

  public static MembersInjector<LandingPageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LandingPageViewModel> landingPageViewModelProvider) {
    return new LandingPageActivity_MembersInjector(androidInjectorProvider, landingPageViewModelProvider);
  }

  @Override
  public void injectMembers(LandingPageActivity instance) {
    // The dispatching injector field belongs to the DaggerAppCompatActivity base class, so its
    // assignment is delegated to that class's members injector. It runs before the activity's own
    // field is set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLandingPageViewModel(instance, landingPageViewModelProvider.get());
  }

  public static void injectLandingPageViewModel(LandingPageActivity instance,
      LandingPageViewModel landingPageViewModel) {
    instance.landingPageViewModel = landingPageViewModel;
  }
}

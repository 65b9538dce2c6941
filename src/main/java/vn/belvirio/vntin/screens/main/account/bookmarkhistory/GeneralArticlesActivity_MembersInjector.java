/*
 * Fills the injectable fields of a GeneralArticlesActivity. It sets the AndroidInjector inherited
 * from DaggerAppCompatActivity, then a GeneralArticlesViewModel and an Otto Bus. The activity
 * receives the view model object itself, not a ViewModelProvider.Factory, so each injectMembers
 * call stores whatever instance generalArticlesViewModelProvider returns at that moment.
 */
package vn.belvirio.vntin.screens.main.account.bookmarkhistory;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GeneralArticlesActivity_MembersInjector implements MembersInjector<GeneralArticlesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Yields the view model itself. Its binding may come from the GeneralArticlesModule method or
   * from the constructor factory, depending on which one the component uses.
   */
  private final Provider<GeneralArticlesViewModel> generalArticlesViewModelProvider;

  private final Provider<Bus> busProvider;

  public GeneralArticlesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GeneralArticlesViewModel> generalArticlesViewModelProvider,
      Provider<Bus> busProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.generalArticlesViewModelProvider = generalArticlesViewModelProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<GeneralArticlesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GeneralArticlesViewModel> generalArticlesViewModelProvider,
      Provider<Bus> busProvider) {
    return new GeneralArticlesActivity_MembersInjector(androidInjectorProvider, generalArticlesViewModelProvider, busProvider);
  }

  @Override
  public void injectMembers(GeneralArticlesActivity instance) {
    // The inherited injector is set before the activity's own fields, from parent to child.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Because the view model is injected straight into a field, the activity keeps exactly the
    // instance it got here for as long as that field is not reassigned.
    injectGeneralArticlesViewModel(instance, generalArticlesViewModelProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectGeneralArticlesViewModel(GeneralArticlesActivity instance,
      GeneralArticlesViewModel generalArticlesViewModel) {
    // Direct field write, so the field must stay visible to this package.
    instance.generalArticlesViewModel = generalArticlesViewModel;
  }

  public static void injectBus(GeneralArticlesActivity instance, Bus bus) {
    instance.bus = bus;
  }
}

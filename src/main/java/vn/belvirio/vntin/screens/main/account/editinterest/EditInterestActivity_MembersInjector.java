/*
 * Fills the injectable fields of an EditInterestActivity. It first sets the dispatching Android
 * injector that its DaggerAppCompatActivity base expects, then sets its EditInterestViewModel.
 * Both values come from providers held since construction, and they are fetched only when
 * injectMembers runs.
 */
package vn.belvirio.vntin.screens.main.account.editinterest;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditInterestActivity_MembersInjector implements MembersInjector<EditInterestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditInterestViewModel> editInterestViewModelProvider;

  public EditInterestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditInterestViewModel> editInterestViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.editInterestViewModelProvider = editInterestViewModelProvider;
  }

  public static MembersInjector<EditInterestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditInterestViewModel> editInterestViewModelProvider) {
    return new EditInterestActivity_MembersInjector(androidInjectorProvider, editInterestViewModelProvider);
  }

  @Override
  public void injectMembers(EditInterestActivity instance) {
    // The base-class injector is set before the view model field. Each provider is called once per
    // injection, so injecting the same activity twice fetches fresh values from both.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEditInterestViewModel(instance, editInterestViewModelProvider.get());
  }

  public static void injectEditInterestViewModel(EditInterestActivity instance,
      EditInterestViewModel editInterestViewModel) {
    // This is a plain field write, so editInterestViewModel must not be private and must be
    // visible from this package, or the assignment does not compile.
    instance.editInterestViewModel = editInterestViewModel;
  }
}

/*
 * Fills the injectable fields of an EditSourcesActivity. It sets the Android injector first,
 * through the shared helper for DaggerAppCompatActivity, and then sets the editSourcesViewModel
 * field. Each injectMembers call takes one value from each provider.
 */
package vn.belvirio.vntin.screens.main.categories.editsources;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditSourcesActivity_MembersInjector implements MembersInjector<EditSourcesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditSourcesViewModel> editSourcesViewModelProvider;

  public EditSourcesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditSourcesViewModel> editSourcesViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.editSourcesViewModelProvider = editSourcesViewModelProvider;
  }

  public static MembersInjector<EditSourcesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditSourcesViewModel> editSourcesViewModelProvider) {
    return new EditSourcesActivity_MembersInjector(androidInjectorProvider, editSourcesViewModelProvider);
  }

  @Override
  public void injectMembers(EditSourcesActivity instance) {
    // The base-class injector is assigned before the activity's own field, so superclass fields
    // are filled first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEditSourcesViewModel(instance, editSourcesViewModelProvider.get());
  }

  public static void injectEditSourcesViewModel(EditSourcesActivity instance,
      EditSourcesViewModel editSourcesViewModel) {
    // The field is assigned directly, so editSourcesViewModel must stay non-private and visible
    // within this package, or this line stops compiling.
    instance.editSourcesViewModel = editSourcesViewModel;
  }
}

/*
 * Injects a MainActivity's two fields from their providers, fetching both on every call. The
 * dispatching Android injector belongs to the base activity class, so its write goes through that
 * class's injector, and it is set first. The view model field is then set directly.
 * injectMainActivityViewModel can also be called alone with a ready value.
 */
package vn.belvirio.vntin.screens.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainActivityViewModel> mainActivityViewModelProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityViewModel> mainActivityViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainActivityViewModelProvider = mainActivityViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityViewModel> mainActivityViewModelProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, mainActivityViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // This fills the base DaggerAppCompatActivity's injector, which the activity returns from
    // androidInjector() when its fragments ask to be injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainActivityViewModel(instance, mainActivityViewModelProvider.get());
  }

  public static void injectMainActivityViewModel(MainActivity instance,
      MainActivityViewModel mainActivityViewModel) {
    // A direct field write from the same package, so mainActivityViewModel cannot be private in
    // MainActivity.
    instance.mainActivityViewModel = mainActivityViewModel;
  }
}

/*
 * Fills the injected members of a ViewAllActivity. The Android injector goes through
 * DaggerAppCompatActivity's own injector, and the viewAllViewModel and bus fields are set by the
 * helpers here. injectMembers takes one value from each provider per call. The static inject
 * helpers each write one field directly.
 */
package vn.belvirio.vntin.screens.main.explore.viewall;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ViewAllActivity_MembersInjector implements MembersInjector<ViewAllActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewAllViewModel> viewAllViewModelProvider;

  private final Provider<Bus> busProvider;

  public ViewAllActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewAllViewModel> viewAllViewModelProvider, Provider<Bus> busProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewAllViewModelProvider = viewAllViewModelProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ViewAllActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewAllViewModel> viewAllViewModelProvider, Provider<Bus> busProvider) {
    return new ViewAllActivity_MembersInjector(androidInjectorProvider, viewAllViewModelProvider, busProvider);
  }

  @Override
  public void injectMembers(ViewAllActivity instance) {
    // The order is Android injector, then view model, then bus. Whether the activity receives a
    // shared or a fresh view model and bus depends on how those providers are scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewAllViewModel(instance, viewAllViewModelProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectViewAllViewModel(ViewAllActivity instance,
      ViewAllViewModel viewAllViewModel) {
    // This is a direct field write from another class, so viewAllViewModel and bus in
    // ViewAllActivity must not be private.
    instance.viewAllViewModel = viewAllViewModel;
  }

  public static void injectBus(ViewAllActivity instance, Bus bus) {
    instance.bus = bus;
  }
}

/*
 * Fills the injected members of a SourceActivity. The Android injector is handed to
 * DaggerAppCompatActivity's own injector, and the sourceViewModel and bus fields are set by the
 * helpers here. injectMembers takes one value from each provider per call. The static inject
 * helpers each write a single field and need no instance of this class.
 */
package vn.belvirio.vntin.screens.main.explore.bysource;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SourceActivity_MembersInjector implements MembersInjector<SourceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SourceViewModel> sourceViewModelProvider;

  private final Provider<Bus> busProvider;

  public SourceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SourceViewModel> sourceViewModelProvider, Provider<Bus> busProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sourceViewModelProvider = sourceViewModelProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SourceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SourceViewModel> sourceViewModelProvider, Provider<Bus> busProvider) {
    return new SourceActivity_MembersInjector(androidInjectorProvider, sourceViewModelProvider, busProvider);
  }

  @Override
  public void injectMembers(SourceActivity instance) {
    // The order is Android injector, then view model, then bus. Whether the activity gets a shared
    // or a new view model and bus depends on how those providers are scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSourceViewModel(instance, sourceViewModelProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectSourceViewModel(SourceActivity instance, SourceViewModel sourceViewModel) {
    // This is a direct field write from another class, so sourceViewModel and bus in
    // SourceActivity must not be private.
    instance.sourceViewModel = sourceViewModel;
  }

  public static void injectBus(SourceActivity instance, Bus bus) {
    instance.bus = bus;
  }
}

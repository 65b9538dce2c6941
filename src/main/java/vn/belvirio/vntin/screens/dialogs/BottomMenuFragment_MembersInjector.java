/*
 * Fills a BottomMenuFragment's injected fields from three providers: a child fragment injector, a
 * ViewModelProvider.Factory and an Otto Bus. injectMembers asks each provider for a value on every
 * call and writes the values in a fixed order. The child injector field belongs to the base
 * bottom-sheet class, so that write is passed to that class's injector, while factory and bus are
 * set here directly. The static inject methods let other code set one field from a value it
 * already holds.
 */
package vn.belvirio.vntin.screens.dialogs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import vn.belvirio.vntin.core.base.DaggerBottomSheetFragment_MembersInjector;

public final class BottomMenuFragment_MembersInjector implements MembersInjector<BottomMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Bus> busProvider;

  public BottomMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Bus> busProvider) {
    this.childSupportFragmentInjectorProvider = childSupportFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BottomMenuFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Bus> busProvider) {
    return new BottomMenuFragment_MembersInjector(childSupportFragmentInjectorProvider, factoryProvider, busProvider);
  }

  @Override
  public void injectMembers(BottomMenuFragment instance) {
    // The base-class field is written before this class's own fields, and each get() runs on every
    // injection, so whether two fragments share an object depends only on how its provider was
    // bound.
    DaggerBottomSheetFragment_MembersInjector.injectChildSupportFragmentInjector(instance, childSupportFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectFactory(BottomMenuFragment instance, ViewModelProvider.Factory factory) {
    // A plain field write from the same package, so BottomMenuFragment.factory cannot be private.
    instance.factory = factory;
  }

  /**
   * Same direct write as injectFactory, so the bus field must also be visible within the package.
   */
  public static void injectBus(BottomMenuFragment instance, Bus bus) {
    instance.bus = bus;
  }
}

/*
 * Fills the injectable fields of a LoginFragment. First it sets the child fragment injector
 * inherited from DaggerBottomSheetFragment, then the ViewModelProvider.Factory and the Otto Bus.
 * Unlike AccountFragment, the base-class injector here is a DispatchingAndroidInjector typed to
 * Fragment. Each provider is read once per call.
 */
package vn.belvirio.vntin.screens.main.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import vn.belvirio.vntin.core.base.DaggerBottomSheetFragment_MembersInjector;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Supplies the injector that DaggerBottomSheetFragment uses for its child fragments, injected
   * through that class's own static helper.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Bus> busProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Bus> busProvider) {
    this.childSupportFragmentInjectorProvider = childSupportFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Bus> busProvider) {
    return new LoginFragment_MembersInjector(childSupportFragmentInjectorProvider, factoryProvider, busProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The base class field is set before the fragment's own fields, from parent to child.
    DaggerBottomSheetFragment_MembersInjector.injectChildSupportFragmentInjector(instance, childSupportFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly, so LoginFragment's factory field must stay reachable from this
   * package.
   */
  public static void injectFactory(LoginFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * The Bus is set as-is from busProvider. Whether the fragment and others share one bus depends
   * on that provider's scope.
   */
  public static void injectBus(LoginFragment instance, Bus bus) {
    instance.bus = bus;
  }
}

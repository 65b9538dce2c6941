/*
 * Fills the injectable fields of an AccountFragment. First it sets the dispatching AndroidInjector
 * inherited from the Dagger fragment base, then the ViewModelProvider.Factory and the Otto Bus.
 * Each provider is read once per injectMembers call. The static inject methods write a field
 * directly, so they can be reused by injectors for classes that share these fields.
 */
package vn.belvirio.vntin.screens.main.account;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Bus> busProvider;

  public AccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Bus> busProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Bus> busProvider) {
    return new AccountFragment_MembersInjector(androidInjectorProvider, factoryProvider, busProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // The base class's injector is set before the fragment's own fields, following the class
    // hierarchy from parent to child.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory comes from factoryProvider. Through AccountFragmentModule it wraps one
    // AccountViewModel, which the fragment would then get through this factory.
    injectFactory(instance, factoryProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly, so the field in AccountFragment must stay non-private and visible
   * from this package.
   */
  public static void injectFactory(AccountFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectBus(AccountFragment instance, Bus bus) {
    instance.bus = bus;
  }
}

/*
 * Fills the injectable fields of an ExploreFragment in a fixed order: the Android injector through
 * the DaggerFragment helper, then the ViewModelProvider.Factory, then the Otto event Bus. Each
 * injectMembers call takes one value from every provider. The static inject methods assign fields
 * directly, so factory and bus must stay visible within this package.
 */
package vn.belvirio.vntin.screens.main.explore;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Bus> busProvider;

  public ExploreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Bus> busProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Bus> busProvider) {
    return new ExploreFragment_MembersInjector(androidInjectorProvider, factoryProvider, busProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // The base class's injector is assigned first, before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectFactory(ExploreFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectBus(ExploreFragment instance, Bus bus) {
    // The bus is only assigned here; this method does not register the fragment with it.
    instance.bus = bus;
  }
}

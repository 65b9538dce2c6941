/*
 * Fills the three injected fields of a NewsFragment: the Android injector used by its
 * DaggerFragment base, a ViewModelProvider.Factory and an Otto Bus. injectMembers resolves each
 * provider when it runs and writes the values in a fixed order. The static inject helpers let code
 * assign a single field from a value it already holds.
 */
package vn.belvirio.vntin.screens.main.home.news;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Bus> busProvider;

  public NewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Bus> busProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Bus> busProvider) {
    return new NewsFragment_MembersInjector(androidInjectorProvider, factoryProvider, busProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Each provider is called once per injection, so every fragment instance gets values fetched
    // fresh from its providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectFactory(NewsFragment instance, ViewModelProvider.Factory factory) {
    // These direct writes require factory and bus to remain accessible fields within this package.
    instance.factory = factory;
  }

  public static void injectBus(NewsFragment instance, Bus bus) {
    instance.bus = bus;
  }
}

/*
 * Fills a DiscoverFragment's injectable fields. It first sets the dispatching Android injector
 * required by its DaggerFragment base, then sets the ViewModelProvider.Factory that the fragment
 * uses to obtain its view model. Both come from providers and are fetched only when injectMembers
 * runs.
 */
package vn.belvirio.vntin.screens.main.categories;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DiscoverFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DiscoverFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // The base-class injector is set first and the view model factory second. Each provider is
    // called once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DiscoverFragment instance, ViewModelProvider.Factory factory) {
    // This is a direct field write, so factory must be visible from this package and not private.
    instance.factory = factory;
  }
}

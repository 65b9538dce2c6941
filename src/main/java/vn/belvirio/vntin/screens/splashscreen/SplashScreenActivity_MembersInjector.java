/*
 * Fills the injectable fields of a SplashScreenActivity. injectMembers first sets the Android
 * injector through the DaggerAppCompatActivity injector, then assigns the
 * ViewModelProvider.Factory to the activity's factory field, taking fresh values from both
 * providers on each call. injectFactory is static, so the factory field can be set on its own
 * without building this injector.
 */
package vn.belvirio.vntin.screens.splashscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SplashScreenActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SplashScreenActivity instance,
      ViewModelProvider.Factory factory) {
    // Writes the field directly, so factory must stay visible to this package and not private. A
    // null argument is stored as it is, with no check.
    instance.factory = factory;
  }
}

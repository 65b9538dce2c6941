/*
 * Fills the androidInjector field of AdsMainApplication for Dagger. The constructor or create
 * keeps the provider until injectMembers runs. Then one value is taken from it and handed to the
 * DaggerApplication injector, which does the field write.
 */
package vn.belvirio.vntin;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdsMainApplication_MembersInjector implements MembersInjector<AdsMainApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AdsMainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AdsMainApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AdsMainApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AdsMainApplication instance) {
    // get() is called on each injection, so the provider is resolved only when the application
    // object is injected.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

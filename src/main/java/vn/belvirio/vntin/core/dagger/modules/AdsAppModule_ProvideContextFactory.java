/*
 * Supplies the Context binding. On each get() it asks the application Provider for the
 * AdsMainApplication and passes it to AdsAppModule.provideContext. The static create and
 * provideContext methods let callers build the factory or run the provision directly with an
 * instance they already have.
 */
package vn.belvirio.vntin.core.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.AdsMainApplication;

public final class AdsAppModule_ProvideContextFactory implements Factory<Context> {
  private final AdsAppModule module;

  /**
   * This provider is read on every get() rather than at construction, so the application is
   * resolved only when a Context is requested.
   */
  private final Provider<AdsMainApplication> applicationProvider;

  public AdsAppModule_ProvideContextFactory(AdsAppModule module,
      Provider<AdsMainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static AdsAppModule_ProvideContextFactory create(AdsAppModule module,
      Provider<AdsMainApplication> applicationProvider) {
    return new AdsAppModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException with this message.
   */
  public static Context provideContext(AdsAppModule instance, AdsMainApplication application) {
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

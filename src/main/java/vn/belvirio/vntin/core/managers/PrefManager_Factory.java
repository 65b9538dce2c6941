/*
 * Builds a PrefManager from the Context supplied by the provider. Each get() reads the provider
 * and returns a new instance, since no result is stored.
 */
package vn.belvirio.vntin.core.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefManager_Factory implements Factory<PrefManager> {
  private final Provider<Context> contextProvider;

  public PrefManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    return newInstance(contextProvider.get());
  }

  public static PrefManager_Factory create(Provider<Context> contextProvider) {
    return new PrefManager_Factory(contextProvider);
  }

  /**
   * The context goes directly to the constructor, with no null check here.
   */
  public static PrefManager newInstance(Context context) {
    return new PrefManager(context);
  }
}

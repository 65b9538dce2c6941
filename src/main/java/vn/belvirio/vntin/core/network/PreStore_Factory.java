/*
 * Creates a PreStore that wraps the PrefManager obtained from the injected provider. Each get()
 * makes a new PreStore, so any sharing depends on how the PrefManager provider behaves.
 */
package vn.belvirio.vntin.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.managers.PrefManager;

public final class PreStore_Factory implements Factory<PreStore> {
  private final Provider<PrefManager> prefManagerProvider;

  public PreStore_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public PreStore get() {
    return newInstance(prefManagerProvider.get());
  }

  public static PreStore_Factory create(Provider<PrefManager> prefManagerProvider) {
    return new PreStore_Factory(prefManagerProvider);
  }

  /**
   * The PrefManager is handed over without validation.
   */
  public static PreStore newInstance(PrefManager prefManager) {
    return new PreStore(prefManager);
  }
}

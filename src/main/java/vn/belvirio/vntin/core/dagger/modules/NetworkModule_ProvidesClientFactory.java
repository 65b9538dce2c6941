/*
 * Supplies the OkHttpClient binding by delegating to NetworkModule.providesClient. Each get()
 * calls the module again, so whether clients are shared depends on what the module returns.
 */
package vn.belvirio.vntin.core.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesClient(module);
  }

  public static NetworkModule_ProvidesClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesClientFactory(module);
  }

  /**
   * A null client from the module raises a NullPointerException here instead of entering the
   * graph.
   */
  public static OkHttpClient providesClient(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Otto Bus from AdsAppModule to the object graph. Both get() and the static
 * provideBus call the module's provideBus and reject a null result.
 */
package vn.belvirio.vntin.core.dagger.modules;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsAppModule_ProvideBusFactory implements Factory<Bus> {
  private final AdsAppModule module;

  public AdsAppModule_ProvideBusFactory(AdsAppModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return provideBus(module);
  }

  public static AdsAppModule_ProvideBusFactory create(AdsAppModule module) {
    return new AdsAppModule_ProvideBusFactory(module);
  }

  public static Bus provideBus(AdsAppModule instance) {
    return Preconditions.checkNotNull(instance.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

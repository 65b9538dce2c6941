/*
 * Supplies a DiscoverFragmentAdapter from the module's no-argument provideCategoryAdapter, so this
 * factory fetches no dependencies. Any context or category list the adapter needs must already be
 * inside the module.
 */
package vn.belvirio.vntin.screens.main.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverFragmentModule_ProvideCategoryAdapterFactory implements Factory<DiscoverFragmentAdapter> {
  private final DiscoverFragmentModule module;

  public DiscoverFragmentModule_ProvideCategoryAdapterFactory(DiscoverFragmentModule module) {
    this.module = module;
  }

  @Override
  public DiscoverFragmentAdapter get() {
    // Every call goes back to the module; whether that yields a fresh adapter or a reused one is
    // up to the module method.
    return provideCategoryAdapter(module);
  }

  public static DiscoverFragmentModule_ProvideCategoryAdapterFactory create(
      DiscoverFragmentModule module) {
    return new DiscoverFragmentModule_ProvideCategoryAdapterFactory(module);
  }

  public static DiscoverFragmentAdapter provideCategoryAdapter(DiscoverFragmentModule instance) {
    // A null adapter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCategoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

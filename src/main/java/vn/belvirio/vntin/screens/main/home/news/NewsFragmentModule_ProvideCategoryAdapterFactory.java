/*
 * Hands out the ForYouAdapter returned by the NewsFragmentModule provideCategoryAdapter method,
 * needing nothing but the module instance.
 */
package vn.belvirio.vntin.screens.main.home.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import vn.belvirio.vntin.screens.main.home.news.adapters.ForYouAdapter;

public final class NewsFragmentModule_ProvideCategoryAdapterFactory implements Factory<ForYouAdapter> {
  private final NewsFragmentModule module;

  public NewsFragmentModule_ProvideCategoryAdapterFactory(NewsFragmentModule module) {
    this.module = module;
  }

  @Override
  public ForYouAdapter get() {
    return provideCategoryAdapter(module);
  }

  public static NewsFragmentModule_ProvideCategoryAdapterFactory create(NewsFragmentModule module) {
    return new NewsFragmentModule_ProvideCategoryAdapterFactory(module);
  }

  public static ForYouAdapter provideCategoryAdapter(NewsFragmentModule instance) {
    // Each get goes back to the module method, so callers receive whatever it returns on that
    // call, and a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCategoryAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

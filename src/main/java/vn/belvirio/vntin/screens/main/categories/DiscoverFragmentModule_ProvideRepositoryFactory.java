/*
 * Supplies a DiscoverRepository by handing an ApiService from its provider to
 * DiscoverFragmentModule.provideRepository. DiscoverRepository_Factory in this package builds the
 * same type straight from the constructor. This path instead lets the module decide how the
 * repository is made.
 */
package vn.belvirio.vntin.screens.main.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class DiscoverFragmentModule_ProvideRepositoryFactory implements Factory<DiscoverRepository> {
  private final DiscoverFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DiscoverFragmentModule_ProvideRepositoryFactory(DiscoverFragmentModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DiscoverRepository get() {
    // The ApiService is resolved only when a repository is requested, once per call.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static DiscoverFragmentModule_ProvideRepositoryFactory create(DiscoverFragmentModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DiscoverFragmentModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static DiscoverRepository provideRepository(DiscoverFragmentModule instance,
      ApiService apiService) {
    // checkNotNull turns a null repository from the module into an immediate NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

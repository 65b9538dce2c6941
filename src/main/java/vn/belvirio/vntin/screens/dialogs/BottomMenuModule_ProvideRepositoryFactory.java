/*
 * Supplies a BottomMenuRepository by passing an ApiService from its provider to
 * BottomMenuModule.provideRepository, and rejects a null result.
 */
package vn.belvirio.vntin.screens.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.ApiService;

public final class BottomMenuModule_ProvideRepositoryFactory implements Factory<BottomMenuRepository> {
  private final BottomMenuModule module;

  private final Provider<ApiService> apiServiceProvider;

  public BottomMenuModule_ProvideRepositoryFactory(BottomMenuModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BottomMenuRepository get() {
    // Each call asks the provider for an ApiService and the module for a repository, so any reuse
    // of one repository comes from the binding, not from this class.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static BottomMenuModule_ProvideRepositoryFactory create(BottomMenuModule module,
      Provider<ApiService> apiServiceProvider) {
    return new BottomMenuModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static BottomMenuRepository provideRepository(BottomMenuModule instance,
      ApiService apiService) {
    // A null from the module becomes a NullPointerException here, never a null repository.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

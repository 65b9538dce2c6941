/*
 * Builds a BottomMenuViewModel by taking a repository and a PreStore from their providers and
 * passing both to BottomMenuModule.provideBottomMenuViewModel. The static helper checks the
 * module's result, so a null turns into an exception instead of reaching the caller.
 */
package vn.belvirio.vntin.screens.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class BottomMenuModule_ProvideBottomMenuViewModelFactory implements Factory<BottomMenuViewModel> {
  private final BottomMenuModule module;

  private final Provider<BottomMenuRepository> bottomMenuRepositoryProvider;

  private final Provider<PreStore> storeProvider;

  public BottomMenuModule_ProvideBottomMenuViewModelFactory(BottomMenuModule module,
      Provider<BottomMenuRepository> bottomMenuRepositoryProvider,
      Provider<PreStore> storeProvider) {
    this.module = module;
    this.bottomMenuRepositoryProvider = bottomMenuRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public BottomMenuViewModel get() {
    // The repository is resolved before the store, and both are resolved again on each call, so
    // this factory caches nothing.
    return provideBottomMenuViewModel(module, bottomMenuRepositoryProvider.get(), storeProvider.get());
  }

  public static BottomMenuModule_ProvideBottomMenuViewModelFactory create(BottomMenuModule module,
      Provider<BottomMenuRepository> bottomMenuRepositoryProvider,
      Provider<PreStore> storeProvider) {
    return new BottomMenuModule_ProvideBottomMenuViewModelFactory(module, bottomMenuRepositoryProvider, storeProvider);
  }

  public static BottomMenuViewModel provideBottomMenuViewModel(BottomMenuModule instance,
      BottomMenuRepository bottomMenuRepository, PreStore store) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a non-null return is guaranteed to callers.
    return Preconditions.checkNotNull(instance.provideBottomMenuViewModel(bottomMenuRepository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

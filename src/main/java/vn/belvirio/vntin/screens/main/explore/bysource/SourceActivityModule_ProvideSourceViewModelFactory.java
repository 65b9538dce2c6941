/*
 * Supplies SourceViewModel instances by delegating to SourceActivityModule's
 * provideSourceViewModel method. Each get call pulls a SourceRepository and a PreStore from their
 * providers. create builds the factory from a module and two providers. The static
 * provideSourceViewModel helper lets callers invoke the module method directly with objects they
 * already hold, and it rejects a null result.
 */
package vn.belvirio.vntin.screens.main.explore.bysource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class SourceActivityModule_ProvideSourceViewModelFactory implements Factory<SourceViewModel> {
  private final SourceActivityModule module;

  private final Provider<SourceRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public SourceActivityModule_ProvideSourceViewModelFactory(SourceActivityModule module,
      Provider<SourceRepository> repositoryProvider, Provider<PreStore> storeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SourceViewModel get() {
    // Both providers are asked again on every call, the repository before the store. This factory
    // caches nothing between calls.
    return provideSourceViewModel(module, repositoryProvider.get(), storeProvider.get());
  }

  public static SourceActivityModule_ProvideSourceViewModelFactory create(
      SourceActivityModule module, Provider<SourceRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new SourceActivityModule_ProvideSourceViewModelFactory(module, repositoryProvider, storeProvider);
  }

  public static SourceViewModel provideSourceViewModel(SourceActivityModule instance,
      SourceRepository repository, PreStore store) {
    // A null from the module throws a NullPointerException with this message, so get never returns
    // null.
    return Preconditions.checkNotNull(instance.provideSourceViewModel(repository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

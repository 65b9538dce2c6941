/*
 * Supplies GeneralArticlesViewModel by calling provideGeneralArticlesModule on a
 * GeneralArticlesModule instance, despite the factory's name. get pulls a
 * GeneralArticlesRepository and a PreStore from their providers on every call, then passes both
 * with the module to the static helper. The helper rejects a null result with
 * NullPointerException.
 */
package vn.belvirio.vntin.screens.main.account.bookmarkhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class GeneralArticlesModule_ProvideGeneralArticlesModuleFactory implements Factory<GeneralArticlesViewModel> {
  private final GeneralArticlesModule module;

  private final Provider<GeneralArticlesRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public GeneralArticlesModule_ProvideGeneralArticlesModuleFactory(
      GeneralArticlesModule module, Provider<GeneralArticlesRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public GeneralArticlesViewModel get() {
    // The repository is resolved before the store, matching the parameter order of the module
    // method.
    return provideGeneralArticlesModule(module, repositoryProvider.get(), storeProvider.get());
  }

  public static GeneralArticlesModule_ProvideGeneralArticlesModuleFactory create(
      GeneralArticlesModule module, Provider<GeneralArticlesRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new GeneralArticlesModule_ProvideGeneralArticlesModuleFactory(module, repositoryProvider, storeProvider);
  }

  public static GeneralArticlesViewModel provideGeneralArticlesModule(GeneralArticlesModule instance,
      GeneralArticlesRepository repository, PreStore store) {
    // The module method's return value is checked here, so a null view model fails at provision
    // time rather than where it is used.
    return Preconditions.checkNotNull(instance.provideGeneralArticlesModule(repository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

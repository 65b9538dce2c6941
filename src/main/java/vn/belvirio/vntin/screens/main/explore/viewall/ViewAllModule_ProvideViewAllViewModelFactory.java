/*
 * Supplies ViewAllViewModel instances by delegating to ViewAllModule's provideViewAllViewModel
 * method. Each get call gives that method a SourceRepository and a PreStore taken from providers.
 * create builds the factory from a module and two providers. The static helper invokes the module
 * method directly and rejects a null result.
 */
package vn.belvirio.vntin.screens.main.explore.viewall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository;

public final class ViewAllModule_ProvideViewAllViewModelFactory implements Factory<ViewAllViewModel> {
  private final ViewAllModule module;

  /**
   * This SourceRepository is the one from the categories.editsources package, not the type of the
   * same name in explore.bysource.
   */
  private final Provider<SourceRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public ViewAllModule_ProvideViewAllViewModelFactory(ViewAllModule module,
      Provider<SourceRepository> repositoryProvider, Provider<PreStore> storeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ViewAllViewModel get() {
    // The repository provider is read before the store provider on each call, and nothing is
    // cached between calls.
    return provideViewAllViewModel(module, repositoryProvider.get(), storeProvider.get());
  }

  public static ViewAllModule_ProvideViewAllViewModelFactory create(ViewAllModule module,
      Provider<SourceRepository> repositoryProvider, Provider<PreStore> storeProvider) {
    return new ViewAllModule_ProvideViewAllViewModelFactory(module, repositoryProvider, storeProvider);
  }

  public static ViewAllViewModel provideViewAllViewModel(ViewAllModule instance,
      SourceRepository repository, PreStore store) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewAllViewModel(repository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

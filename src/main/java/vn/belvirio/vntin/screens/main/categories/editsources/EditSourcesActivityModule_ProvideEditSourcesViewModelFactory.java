/*
 * Builds an EditSourcesViewModel on request by taking a SourceRepository and a PreStore from their
 * providers and passing them to the module's provideEditSourcesViewModel method. Each get call
 * fetches the dependencies again and calls the module again. This class keeps no view model of its
 * own between calls.
 */
package vn.belvirio.vntin.screens.main.categories.editsources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class EditSourcesActivityModule_ProvideEditSourcesViewModelFactory implements Factory<EditSourcesViewModel> {
  private final EditSourcesActivityModule module;

  private final Provider<SourceRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public EditSourcesActivityModule_ProvideEditSourcesViewModelFactory(
      EditSourcesActivityModule module, Provider<SourceRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EditSourcesViewModel get() {
    // The dependencies are fetched in parameter order, repository first and then store, just
    // before the module method runs.
    return provideEditSourcesViewModel(module, repositoryProvider.get(), storeProvider.get());
  }

  public static EditSourcesActivityModule_ProvideEditSourcesViewModelFactory create(
      EditSourcesActivityModule module, Provider<SourceRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new EditSourcesActivityModule_ProvideEditSourcesViewModelFactory(module, repositoryProvider, storeProvider);
  }

  public static EditSourcesViewModel provideEditSourcesViewModel(
      EditSourcesActivityModule instance, SourceRepository repository, PreStore store) {
    // If the module method returns null, a NullPointerException with this message is thrown. The
    // null is never handed to the caller.
    return Preconditions.checkNotNull(instance.provideEditSourcesViewModel(repository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

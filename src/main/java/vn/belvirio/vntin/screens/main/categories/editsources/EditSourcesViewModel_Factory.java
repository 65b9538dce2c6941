/*
 * Creates an EditSourcesViewModel by calling its constructor with a SourceRepository and a
 * PreStore taken from providers. Unlike the module-based factory for the same type, no module
 * method or null check is involved.
 */
package vn.belvirio.vntin.screens.main.categories.editsources;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class EditSourcesViewModel_Factory implements Factory<EditSourcesViewModel> {
  private final Provider<SourceRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public EditSourcesViewModel_Factory(Provider<SourceRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EditSourcesViewModel get() {
    // A new view model is built on every get call.
    return newInstance(repositoryProvider.get(), storeProvider.get());
  }

  public static EditSourcesViewModel_Factory create(Provider<SourceRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new EditSourcesViewModel_Factory(repositoryProvider, storeProvider);
  }

  public static EditSourcesViewModel newInstance(SourceRepository repository, PreStore store) {
    return new EditSourcesViewModel(repository, store);
  }
}

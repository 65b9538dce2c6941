/*
 * Builds ViewAllViewModel objects by calling its constructor with a SourceRepository from the
 * categories.editsources package and a PreStore, both drawn from providers on each get. create
 * wraps the providers, and newInstance constructs directly from existing objects.
 */
package vn.belvirio.vntin.screens.main.explore.viewall;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository;

public final class ViewAllViewModel_Factory implements Factory<ViewAllViewModel> {
  private final Provider<SourceRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public ViewAllViewModel_Factory(Provider<SourceRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ViewAllViewModel get() {
    return newInstance(repositoryProvider.get(), storeProvider.get());
  }

  public static ViewAllViewModel_Factory create(Provider<SourceRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new ViewAllViewModel_Factory(repositoryProvider, storeProvider);
  }

  public static ViewAllViewModel newInstance(SourceRepository repository, PreStore store) {
    // There is no null check, unlike the module-based factory in this package, because a
    // constructor cannot return null.
    return new ViewAllViewModel(repository, store);
  }
}

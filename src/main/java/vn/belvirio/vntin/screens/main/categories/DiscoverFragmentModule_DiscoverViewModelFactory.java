/*
 * Supplies a DiscoverViewModel by passing a DiscoverRepository from its provider to
 * DiscoverFragmentModule.discoverViewModel. A null result is rejected. The repository is fetched
 * lazily inside get(), so constructing this factory triggers no network-layer setup.
 */
package vn.belvirio.vntin.screens.main.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverFragmentModule_DiscoverViewModelFactory implements Factory<DiscoverViewModel> {
  private final DiscoverFragmentModule module;

  private final Provider<DiscoverRepository> repositoryProvider;

  public DiscoverFragmentModule_DiscoverViewModelFactory(DiscoverFragmentModule module,
      Provider<DiscoverRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Each call fetches a repository and asks the module for a view model; no instance is kept
    // here.
    return discoverViewModel(module, repositoryProvider.get());
  }

  public static DiscoverFragmentModule_DiscoverViewModelFactory create(
      DiscoverFragmentModule module, Provider<DiscoverRepository> repositoryProvider) {
    return new DiscoverFragmentModule_DiscoverViewModelFactory(module, repositoryProvider);
  }

  public static DiscoverViewModel discoverViewModel(DiscoverFragmentModule instance,
      DiscoverRepository repository) {
    // Throws a NullPointerException with this message if the module's discoverViewModel returns
    // null.
    return Preconditions.checkNotNull(instance.discoverViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

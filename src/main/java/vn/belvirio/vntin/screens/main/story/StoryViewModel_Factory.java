/*
 * Builds StoryViewModel directly through its constructor, taking a StoryRepository and a PreStore
 * from providers that get() resolves on every call. Unlike StoryModule_ProvideStoryModuleFactory,
 * it does not consult StoryModule and adds no null check. newInstance() does the same construction
 * from values the caller supplies.
 */
package vn.belvirio.vntin.screens.main.story;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<StoryRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public StoryViewModel_Factory(Provider<StoryRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public StoryViewModel get() {
    return new StoryViewModel(repositoryProvider.get(), storeProvider.get());
  }

  public static StoryViewModel_Factory create(Provider<StoryRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    return new StoryViewModel_Factory(repositoryProvider, storeProvider);
  }

  public static StoryViewModel newInstance(StoryRepository repository, PreStore store) {
    return new StoryViewModel(repository, store);
  }
}

/*
 * Wraps StoryModule's provideStoryModule method in a Dagger Factory that yields a StoryViewModel.
 * The module object is kept as given, and get() pulls a StoryRepository and a PreStore from
 * providers before calling the module. The static provideStoryModule checks the result for null,
 * so a null from the module surfaces as a NullPointerException with an explanatory message.
 */
package vn.belvirio.vntin.screens.main.story;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class StoryModule_ProvideStoryModuleFactory implements Factory<StoryViewModel> {
  private final StoryModule module;

  private final Provider<StoryRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public StoryModule_ProvideStoryModuleFactory(StoryModule module,
      Provider<StoryRepository> repositoryProvider, Provider<PreStore> storeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public StoryViewModel get() {
    // Provider values are fetched again on each call; only the module reference stays fixed.
    return provideStoryModule(module, repositoryProvider.get(), storeProvider.get());
  }

  public static StoryModule_ProvideStoryModuleFactory create(StoryModule module,
      Provider<StoryRepository> repositoryProvider, Provider<PreStore> storeProvider) {
    return new StoryModule_ProvideStoryModuleFactory(module, repositoryProvider, storeProvider);
  }

  public static StoryViewModel provideStoryModule(StoryModule instance,
      StoryRepository repository, PreStore store) {
    return Preconditions.checkNotNull(instance.provideStoryModule(repository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

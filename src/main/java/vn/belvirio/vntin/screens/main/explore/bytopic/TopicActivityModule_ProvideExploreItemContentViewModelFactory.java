/*
 * Yields TopicViewModel instances through TopicActivityModule's provideExploreItemContentViewModel
 * method. It feeds that method a TopicRepository, a LandingPageRepository from the landing page
 * package, and a PreStore. get draws one value from each of the three providers per call and
 * passes them, together with the held module, to the static helper. That helper refuses a null
 * result. create builds the factory from the module and its providers.
 */
package vn.belvirio.vntin.screens.main.explore.bytopic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository;

public final class TopicActivityModule_ProvideExploreItemContentViewModelFactory implements Factory<TopicViewModel> {
  private final TopicActivityModule module;

  private final Provider<TopicRepository> repositoryProvider;

  /**
   * The landing page repository comes from outside the bytopic package, so this view model depends
   * on two repositories.
   */
  private final Provider<LandingPageRepository> landingPageRepositoryProvider;

  private final Provider<PreStore> storeProvider;

  public TopicActivityModule_ProvideExploreItemContentViewModelFactory(TopicActivityModule module,
      Provider<TopicRepository> repositoryProvider,
      Provider<LandingPageRepository> landingPageRepositoryProvider,
      Provider<PreStore> storeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.landingPageRepositoryProvider = landingPageRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public TopicViewModel get() {
    // The three providers are read in the module method's parameter order on every call, and this
    // factory keeps none of the values.
    return provideExploreItemContentViewModel(module, repositoryProvider.get(), landingPageRepositoryProvider.get(), storeProvider.get());
  }

  public static TopicActivityModule_ProvideExploreItemContentViewModelFactory create(
      TopicActivityModule module, Provider<TopicRepository> repositoryProvider,
      Provider<LandingPageRepository> landingPageRepositoryProvider,
      Provider<PreStore> storeProvider) {
    return new TopicActivityModule_ProvideExploreItemContentViewModelFactory(module, repositoryProvider, landingPageRepositoryProvider, storeProvider);
  }

  public static TopicViewModel provideExploreItemContentViewModel(
      TopicActivityModule instance, TopicRepository repository,
      LandingPageRepository landingPageRepository, PreStore store) {
    // If the module returns null, this throws a NullPointerException carrying the message, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideExploreItemContentViewModel(repository, landingPageRepository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Constructs TopicViewModel through its three-argument constructor, supplying a TopicRepository, a
 * LandingPageRepository and a PreStore. It is the constructor-based counterpart of
 * TopicActivityModule's factory in this package. get reads each provider once per call and passes
 * the values on. create wraps the providers, and newInstance builds directly from existing
 * objects.
 */
package vn.belvirio.vntin.screens.main.explore.bytopic;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository;

public final class TopicViewModel_Factory implements Factory<TopicViewModel> {
  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<LandingPageRepository> landingPageRepositoryProvider;

  private final Provider<PreStore> storeProvider;

  public TopicViewModel_Factory(Provider<TopicRepository> repositoryProvider,
      Provider<LandingPageRepository> landingPageRepositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.landingPageRepositoryProvider = landingPageRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public TopicViewModel get() {
    // Every call yields a new TopicViewModel. Any sharing of the repositories or store depends on
    // how their providers are scoped.
    return newInstance(repositoryProvider.get(), landingPageRepositoryProvider.get(), storeProvider.get());
  }

  public static TopicViewModel_Factory create(Provider<TopicRepository> repositoryProvider,
      Provider<LandingPageRepository> landingPageRepositoryProvider,
      Provider<PreStore> storeProvider) {
    return new TopicViewModel_Factory(repositoryProvider, landingPageRepositoryProvider, storeProvider);
  }

  public static TopicViewModel newInstance(TopicRepository repository,
      LandingPageRepository landingPageRepository, PreStore store) {
    // There is no null check, unlike the module path, because a constructor cannot return null.
    return new TopicViewModel(repository, landingPageRepository, store);
  }
}

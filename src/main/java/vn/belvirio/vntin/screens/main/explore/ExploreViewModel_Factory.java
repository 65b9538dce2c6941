/*
 * Creates an ExploreViewModel by calling its constructor with a LandingPageRepository, a
 * SourceRepository and a PreStore, each pulled from its provider. get() resolves the three in that
 * order and passes them to newInstance. It builds the same type as the module's
 * provideExploreViewModel but calls the constructor itself, with no module and no null check.
 */
package vn.belvirio.vntin.screens.main.explore;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<LandingPageRepository> topicRepositoryProvider;

  private final Provider<SourceRepository> sourceRepositoryProvider;

  private final Provider<PreStore> storeProvider;

  public ExploreViewModel_Factory(Provider<LandingPageRepository> topicRepositoryProvider,
      Provider<SourceRepository> sourceRepositoryProvider, Provider<PreStore> storeProvider) {
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.sourceRepositoryProvider = sourceRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ExploreViewModel get() {
    return newInstance(topicRepositoryProvider.get(), sourceRepositoryProvider.get(), storeProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<LandingPageRepository> topicRepositoryProvider,
      Provider<SourceRepository> sourceRepositoryProvider, Provider<PreStore> storeProvider) {
    return new ExploreViewModel_Factory(topicRepositoryProvider, sourceRepositoryProvider, storeProvider);
  }

  public static ExploreViewModel newInstance(LandingPageRepository topicRepository,
      SourceRepository sourceRepository, PreStore store) {
    // The argument order follows the constructor: topic repository, then source repository, then
    // store.
    return new ExploreViewModel(topicRepository, sourceRepository, store);
  }
}

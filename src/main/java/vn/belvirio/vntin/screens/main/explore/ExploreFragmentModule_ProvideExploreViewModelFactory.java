/*
 * Supplies an ExploreViewModel by asking the ExploreFragmentModule to build it from a
 * LandingPageRepository, a SourceRepository and a PreStore. get() resolves the three providers and
 * passes their values to the static provideExploreViewModel, which calls the module method and
 * rejects a null result. The module instance is fixed at construction and reused on every call,
 * while the repositories and store are fetched from their providers each time.
 */
package vn.belvirio.vntin.screens.main.explore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository;

public final class ExploreFragmentModule_ProvideExploreViewModelFactory implements Factory<ExploreViewModel> {
  private final ExploreFragmentModule module;

  /**
   * Typed as LandingPageRepository, this value is passed as the module method's topicRepository
   * argument.
   */
  private final Provider<LandingPageRepository> topicRepositoryProvider;

  private final Provider<SourceRepository> sourceRepositoryProvider;

  private final Provider<PreStore> preStoreProvider;

  public ExploreFragmentModule_ProvideExploreViewModelFactory(ExploreFragmentModule module,
      Provider<LandingPageRepository> topicRepositoryProvider,
      Provider<SourceRepository> sourceRepositoryProvider, Provider<PreStore> preStoreProvider) {
    this.module = module;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.sourceRepositoryProvider = sourceRepositoryProvider;
    this.preStoreProvider = preStoreProvider;
  }

  @Override
  public ExploreViewModel get() {
    return provideExploreViewModel(module, topicRepositoryProvider.get(), sourceRepositoryProvider.get(), preStoreProvider.get());
  }

  public static ExploreFragmentModule_ProvideExploreViewModelFactory create(
      ExploreFragmentModule module, Provider<LandingPageRepository> topicRepositoryProvider,
      Provider<SourceRepository> sourceRepositoryProvider, Provider<PreStore> preStoreProvider) {
    return new ExploreFragmentModule_ProvideExploreViewModelFactory(module, topicRepositoryProvider, sourceRepositoryProvider, preStoreProvider);
  }

  public static ExploreViewModel provideExploreViewModel(ExploreFragmentModule instance,
      LandingPageRepository topicRepository, SourceRepository sourceRepository, PreStore preStore) {
    // A null return from the module method throws a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideExploreViewModel(topicRepository, sourceRepository, preStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

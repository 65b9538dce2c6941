/*
 * Produces a FeedBackViewModel through the FeedbackModule provider method rather than through the
 * view model constructor. get resolves the repository and the PreStore, then passes them with the
 * module instance to the static helper, which calls the module method and rejects a null result.
 */
package vn.belvirio.vntin.screens.main.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;

public final class FeedbackModule_ProvideFeedbackViewModelFactory implements Factory<FeedBackViewModel> {
  private final FeedbackModule module;

  private final Provider<FeedBackRepository> feedBackRepositoryProvider;

  private final Provider<PreStore> storeProvider;

  public FeedbackModule_ProvideFeedbackViewModelFactory(FeedbackModule module,
      Provider<FeedBackRepository> feedBackRepositoryProvider,
      Provider<PreStore> storeProvider) {
    this.module = module;
    this.feedBackRepositoryProvider = feedBackRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FeedBackViewModel get() {
    // Both dependencies are resolved on every call, so each get returns whatever the module method
    // builds from those values.
    return provideFeedbackViewModel(module, feedBackRepositoryProvider.get(), storeProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackViewModelFactory create(FeedbackModule module,
      Provider<FeedBackRepository> feedBackRepositoryProvider,
      Provider<PreStore> storeProvider) {
    return new FeedbackModule_ProvideFeedbackViewModelFactory(module, feedBackRepositoryProvider, storeProvider);
  }

  public static FeedBackViewModel provideFeedbackViewModel(FeedbackModule instance,
      FeedBackRepository feedBackRepository, PreStore preStore) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting null enter the graph.
    return Preconditions.checkNotNull(instance.provideFeedbackViewModel(feedBackRepository, preStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an EditInterestViewModel to Dagger by calling the module's provideEditInterestViewModel
 * with a LandingPageRepository and a PreStore taken from their providers. The instance get()
 * fetches both dependencies at call time. The static helper serves callers that already hold them.
 * Both paths end in the same null check, so a module that returns null fails here.
 */
package vn.belvirio.vntin.screens.main.account.editinterest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository;

public final class EditInterestActivityModule_ProvideEditInterestViewModelFactory implements Factory<EditInterestViewModel> {
  /**
   * The module instance that actually builds the view model; get() calls it on every request.
   */
  private final EditInterestActivityModule module;

  private final Provider<LandingPageRepository> topicRepositoryProvider;

  private final Provider<PreStore> storeProvider;

  public EditInterestActivityModule_ProvideEditInterestViewModelFactory(
      EditInterestActivityModule module, Provider<LandingPageRepository> topicRepositoryProvider,
      Provider<PreStore> storeProvider) {
    this.module = module;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EditInterestViewModel get() {
    // Nothing is cached here: each call pulls both dependencies from their providers and asks the
    // module again. Whether callers see one shared view model depends on how the providers and the
    // module are scoped.
    return provideEditInterestViewModel(module, topicRepositoryProvider.get(), storeProvider.get());
  }

  public static EditInterestActivityModule_ProvideEditInterestViewModelFactory create(
      EditInterestActivityModule module, Provider<LandingPageRepository> topicRepositoryProvider,
      Provider<PreStore> storeProvider) {
    return new EditInterestActivityModule_ProvideEditInterestViewModelFactory(module, topicRepositoryProvider, storeProvider);
  }

  public static EditInterestViewModel provideEditInterestViewModel(
      EditInterestActivityModule instance, LandingPageRepository topicRepository,
      PreStore store) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so the failure surfaces at injection time rather than later inside the activity.
    return Preconditions.checkNotNull(instance.provideEditInterestViewModel(topicRepository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

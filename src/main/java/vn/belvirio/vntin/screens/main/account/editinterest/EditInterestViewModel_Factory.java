/*
 * Builds an EditInterestViewModel directly through its constructor, passing a
 * LandingPageRepository and a PreStore obtained from providers. Unlike the module-based factory in
 * this package, no module method and no null check sit between the constructor and the caller.
 */
package vn.belvirio.vntin.screens.main.account.editinterest;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.belvirio.vntin.core.network.PreStore;
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository;

public final class EditInterestViewModel_Factory implements Factory<EditInterestViewModel> {
  private final Provider<LandingPageRepository> repositoryProvider;

  private final Provider<PreStore> storeProvider;

  public EditInterestViewModel_Factory(Provider<LandingPageRepository> repositoryProvider,
      Provider<PreStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EditInterestViewModel get() {
    // Each get() constructs a new view model, fetching each dependency from its provider at that
    // moment.
    return newInstance(repositoryProvider.get(), storeProvider.get());
  }

  public static EditInterestViewModel_Factory create(
      Provider<LandingPageRepository> repositoryProvider, Provider<PreStore> storeProvider) {
    return new EditInterestViewModel_Factory(repositoryProvider, storeProvider);
  }

  /**
   * A static route for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static EditInterestViewModel newInstance(LandingPageRepository repository, PreStore store) {
    return new EditInterestViewModel(repository, store);
  }
}

/*
 * Fills the injectable fields of an existing FeedbackActivity: the Android injector used by its
 * DaggerAppCompatActivity base, and its FeedBackViewModel field. injectMembers resolves both
 * providers only when it runs, so the activity must already be constructed before injection.
 */
package vn.belvirio.vntin.screens.main.feedback;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedBackViewModel> feedBackViewModelProvider;

  public FeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedBackViewModel> feedBackViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.feedBackViewModelProvider = feedBackViewModelProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedBackViewModel> feedBackViewModelProvider) {
    return new FeedbackActivity_MembersInjector(androidInjectorProvider, feedBackViewModelProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The base-class injector is written first, then the view model, and both values are fetched
    // anew from their providers on every injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFeedBackViewModel(instance, feedBackViewModelProvider.get());
  }

  public static void injectFeedBackViewModel(FeedbackActivity instance,
      FeedBackViewModel feedBackViewModel) {
    // This is a direct field assignment, so feedBackViewModel has to stay visible within this
    // package for the line to compile.
    instance.feedBackViewModel = feedBackViewModel;
  }
}

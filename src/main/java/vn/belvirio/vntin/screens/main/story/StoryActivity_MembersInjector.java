/*
 * Completes a StoryActivity after Android creates it by writing three fields: the Android
 * injector, a StoryViewModel and an Otto Bus. injectMembers sets them in that order, the injector
 * through the DaggerAppCompatActivity helper and the other two through static methods that assign
 * the fields directly. Values are drawn from the providers on each injectMembers call, so
 * injecting the same activity twice replaces the fields with what the providers return the second
 * time.
 */
package vn.belvirio.vntin.screens.main.story;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class StoryActivity_MembersInjector implements MembersInjector<StoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StoryViewModel> storyViewModelProvider;

  private final Provider<Bus> busProvider;

  public StoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StoryViewModel> storyViewModelProvider, Provider<Bus> busProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.storyViewModelProvider = storyViewModelProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<StoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StoryViewModel> storyViewModelProvider, Provider<Bus> busProvider) {
    return new StoryActivity_MembersInjector(androidInjectorProvider, storyViewModelProvider, busProvider);
  }

  @Override
  public void injectMembers(StoryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectStoryViewModel(instance, storyViewModelProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectStoryViewModel(StoryActivity instance,
      StoryViewModel storyViewModel) {
    // This is plain assignment, so storyViewModel must be reachable from this package and any
    // previous value is overwritten.
    instance.storyViewModel = storyViewModel;
  }

  public static void injectBus(StoryActivity instance, Bus bus) {
    instance.bus = bus;
  }
}

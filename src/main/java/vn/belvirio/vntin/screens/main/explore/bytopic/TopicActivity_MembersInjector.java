/*
 * Fills the injected members of a TopicActivity. The Android injector goes through
 * DaggerAppCompatActivity's own injector, and the topicViewModel and bus fields are set by the
 * helpers here. injectMembers takes one value from each provider per call. The static inject
 * helpers each write a single field without needing an instance of this class.
 */
package vn.belvirio.vntin.screens.main.explore.bytopic;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TopicViewModel> topicViewModelProvider;

  private final Provider<Bus> busProvider;

  public TopicActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TopicViewModel> topicViewModelProvider, Provider<Bus> busProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.topicViewModelProvider = topicViewModelProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<TopicActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TopicViewModel> topicViewModelProvider, Provider<Bus> busProvider) {
    return new TopicActivity_MembersInjector(androidInjectorProvider, topicViewModelProvider, busProvider);
  }

  @Override
  public void injectMembers(TopicActivity instance) {
    // The order is Android injector, then view model, then bus. Whether the view model and bus are
    // shared across activities depends on how their providers are scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTopicViewModel(instance, topicViewModelProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectTopicViewModel(TopicActivity instance, TopicViewModel topicViewModel) {
    // This is a direct field write from another class, so topicViewModel and bus in TopicActivity
    // must not be private.
    instance.topicViewModel = topicViewModel;
  }

  public static void injectBus(TopicActivity instance, Bus bus) {
    instance.bus = bus;
  }
}

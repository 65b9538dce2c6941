/*
 * Fills the listenerSlider and bus fields of a ForYouAdapter that has already been built.
 * injectMembers takes one value from each stored provider per call and assigns the slider listener
 * first, then the bus. Each static inject method performs a single assignment.
 * ForYouAdapter_Factory also calls them directly right after construction.
 */
package vn.belvirio.vntin.screens.main.home.news.adapters;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.belvirio.vntin.screens.main.home.news.adapters.ForYouAdapter.ListenerSliderForYou;

public final class ForYouAdapter_MembersInjector implements MembersInjector<ForYouAdapter> {
  private final Provider<ListenerSliderForYou> listenerSliderProvider;

  private final Provider<Bus> busProvider;

  public ForYouAdapter_MembersInjector(Provider<ListenerSliderForYou> listenerSliderProvider,
      Provider<Bus> busProvider) {
    this.listenerSliderProvider = listenerSliderProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ForYouAdapter> create(
      Provider<ListenerSliderForYou> listenerSliderProvider, Provider<Bus> busProvider) {
    return new ForYouAdapter_MembersInjector(listenerSliderProvider, busProvider);
  }

  @Override
  public void injectMembers(ForYouAdapter instance) {
    injectListenerSlider(instance, listenerSliderProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectListenerSlider(ForYouAdapter instance,
      ListenerSliderForYou listenerSlider) {
    // Writes the field directly from another class, so the field cannot be private and must be
    // reachable within this package.
    instance.listenerSlider = listenerSlider;
  }

  public static void injectBus(ForYouAdapter instance, Bus bus) {
    instance.bus = bus;
  }
}

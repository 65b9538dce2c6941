/*
 * Sets the bus field of a BookMarkAdapter that has already been built. injectMembers asks the
 * stored provider for a Bus on each call and hands it to injectBus, which BookMarkAdapter_Factory
 * also calls directly after construction.
 */
package vn.belvirio.vntin.screens.main.home.news.adapters;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMarkAdapter_MembersInjector implements MembersInjector<BookMarkAdapter> {
  private final Provider<Bus> busProvider;

  public BookMarkAdapter_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<BookMarkAdapter> create(Provider<Bus> busProvider) {
    return new BookMarkAdapter_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(BookMarkAdapter instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(BookMarkAdapter instance, Bus bus) {
    instance.bus = bus;
  }
}

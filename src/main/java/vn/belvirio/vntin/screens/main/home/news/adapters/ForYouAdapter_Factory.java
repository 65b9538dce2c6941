/*
 * Builds ForYouAdapter objects for Dagger from six providers. get() constructs the adapter from a
 * context, an ArrayList of items, a click listener and an Integer state. It then sets the slider
 * listener and the bus fields through ForYouAdapter_MembersInjector, in that order. Every get()
 * asks each provider again and creates a new adapter. newInstance builds from the four constructor
 * values only and leaves both fields unset.
 */
package vn.belvirio.vntin.screens.main.home.news.adapters;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import vn.belvirio.vntin.models.TypeItem;
import vn.belvirio.vntin.screens.main.home.news.adapters.ForYouAdapter.ListenerSliderForYou;
import vn.belvirio.vntin.utils.SafeClickListener;

public final class ForYouAdapter_Factory implements Factory<ForYouAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<TypeItem>> newsArticleListProvider;

  private final Provider<SafeClickListener> listenerProvider;

  /**
   * Supplies a boxed Integer, while get() passes it to an int constructor parameter, so a null
   * from this provider throws NullPointerException during unboxing.
   */
  private final Provider<Integer> generalArticleStateProvider;

  private final Provider<ListenerSliderForYou> listenerSliderProvider;

  private final Provider<Bus> busProvider;

  public ForYouAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<ArrayList<TypeItem>> newsArticleListProvider,
      Provider<SafeClickListener> listenerProvider,
      Provider<Integer> generalArticleStateProvider,
      Provider<ListenerSliderForYou> listenerSliderProvider,
      Provider<Bus> busProvider) {
    this.contextProvider = contextProvider;
    this.newsArticleListProvider = newsArticleListProvider;
    this.listenerProvider = listenerProvider;
    this.generalArticleStateProvider = generalArticleStateProvider;
    this.listenerSliderProvider = listenerSliderProvider;
    this.busProvider = busProvider;
  }

  @Override
  public ForYouAdapter get() {
    ForYouAdapter instance = new ForYouAdapter(contextProvider.get(), newsArticleListProvider.get(), listenerProvider.get(), generalArticleStateProvider.get());
    // Field injection follows construction, so neither listenerSlider nor bus is in place while
    // the ForYouAdapter constructor runs.
    ForYouAdapter_MembersInjector.injectListenerSlider(instance, listenerSliderProvider.get());
    ForYouAdapter_MembersInjector.injectBus(instance, busProvider.get());
    return instance;
  }

  public static ForYouAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<ArrayList<TypeItem>> newsArticleListProvider,
      Provider<SafeClickListener> listenerProvider,
      Provider<Integer> generalArticleStateProvider,
      Provider<ListenerSliderForYou> listenerSliderProvider,
      Provider<Bus> busProvider) {
    return new ForYouAdapter_Factory(contextProvider, newsArticleListProvider, listenerProvider, generalArticleStateProvider, listenerSliderProvider, busProvider);
  }

  /**
   * Takes a primitive int, unlike the Integer provider that get() uses, so no unboxing happens on
   * this path.
   */
  public static ForYouAdapter newInstance(Context context, ArrayList<TypeItem> newsArticleList,
      SafeClickListener listener, int generalArticleState) {
    return new ForYouAdapter(context, newsArticleList, listener, generalArticleState);
  }
}

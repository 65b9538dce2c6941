/*
 * Builds BookMarkAdapter objects for Dagger. get() takes a context, an item list and a click
 * listener from three providers and passes them to the constructor. It then sets the bus field
 * through BookMarkAdapter_MembersInjector. The providers are stored once but asked again on every
 * get(), so each call creates a new adapter. newInstance builds from the three constructor values
 * only and leaves the bus field to the caller.
 */
package vn.belvirio.vntin.screens.main.home.news.adapters;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import vn.belvirio.vntin.models.TypeItem;
import vn.belvirio.vntin.utils.SafeClickListener;

public final class BookMarkAdapter_Factory implements Factory<BookMarkAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * The wildcard matches the BookMarkAdapter constructor parameter, so a list of any TypeItem
   * subtype can be supplied.
   */
  private final Provider<List<? extends TypeItem>> newsArticleListProvider;

  private final Provider<SafeClickListener> listenerProvider;

  private final Provider<Bus> busProvider;

  public BookMarkAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<List<? extends TypeItem>> newsArticleListProvider,
      Provider<SafeClickListener> listenerProvider,
      Provider<Bus> busProvider) {
    this.contextProvider = contextProvider;
    this.newsArticleListProvider = newsArticleListProvider;
    this.listenerProvider = listenerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public BookMarkAdapter get() {
    BookMarkAdapter instance = new BookMarkAdapter(contextProvider.get(), newsArticleListProvider.get(), listenerProvider.get());
    // The bus is assigned only after the constructor returns, so the constructor body runs before
    // the field is set.
    BookMarkAdapter_MembersInjector.injectBus(instance, busProvider.get());
    return instance;
  }

  public static BookMarkAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<List<? extends TypeItem>> newsArticleListProvider,
      Provider<SafeClickListener> listenerProvider,
      Provider<Bus> busProvider) {
    return new BookMarkAdapter_Factory(contextProvider, newsArticleListProvider, listenerProvider, busProvider);
  }

  public static BookMarkAdapter newInstance(Context context,
      List<? extends TypeItem> newsArticleList, SafeClickListener listener) {
    return new BookMarkAdapter(context, newsArticleList, listener);
  }
}

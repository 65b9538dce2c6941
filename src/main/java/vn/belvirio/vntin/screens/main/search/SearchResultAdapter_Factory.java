/*
 * Supplies SearchResultAdapter instances built from a Context, an ArrayList of Object items and a
 * listener of the adapter's nested OnClickItemListener type. get() pulls one value from each of
 * the three providers and hands them to the constructor in that order, so the listener is whatever
 * its provider yields at that moment. create() only stores the providers, while newInstance()
 * takes the three values directly.
 */
package vn.belvirio.vntin.screens.main.search;

import android.content.Context;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SearchResultAdapter_Factory implements Factory<SearchResultAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * The list element type is Object, so the adapter can receive items of mixed types in one list.
   */
  private final Provider<ArrayList<Object>> itemListProvider;

  private final Provider<SearchResultAdapter.OnClickItemListener> onItemClickListenerProvider;

  public SearchResultAdapter_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<Object>> itemListProvider,
      Provider<SearchResultAdapter.OnClickItemListener> onItemClickListenerProvider) {
    this.contextProvider = contextProvider;
    this.itemListProvider = itemListProvider;
    this.onItemClickListenerProvider = onItemClickListenerProvider;
  }

  @Override
  public SearchResultAdapter get() {
    return new SearchResultAdapter(contextProvider.get(), itemListProvider.get(), onItemClickListenerProvider.get());
  }

  public static SearchResultAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ArrayList<Object>> itemListProvider,
      Provider<SearchResultAdapter.OnClickItemListener> onItemClickListenerProvider) {
    return new SearchResultAdapter_Factory(contextProvider, itemListProvider, onItemClickListenerProvider);
  }

  public static SearchResultAdapter newInstance(Context context, ArrayList<Object> itemList,
      SearchResultAdapter.OnClickItemListener onItemClickListener) {
    return new SearchResultAdapter(context, itemList, onItemClickListener);
  }
}

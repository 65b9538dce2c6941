/*
 * Constructs ExploreItemAdapter instances from a Context, a list of ExploreItem entries and an
 * item click listener, each taken from its own provider. get() resolves them in that order and
 * delegates to newInstance, which calls the adapter constructor. create() only wraps the three
 * providers into a factory.
 */
package vn.belvirio.vntin.screens.main.explore;

import android.content.Context;
import android.view.View;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import vn.belvirio.vntin.models.explore.ExploreItem;

public final class ExploreItemAdapter_Factory implements Factory<ExploreItemAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<ExploreItem>> itemListProvider;

  private final Provider<View.OnClickListener> itemClickListenerProvider;

  public ExploreItemAdapter_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<ExploreItem>> itemListProvider,
      Provider<View.OnClickListener> itemClickListenerProvider) {
    this.contextProvider = contextProvider;
    this.itemListProvider = itemListProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
  }

  @Override
  public ExploreItemAdapter get() {
    // Every call produces a new adapter. Whether two adapters share the same list or listener
    // depends on what those providers return.
    return newInstance(contextProvider.get(), itemListProvider.get(), itemClickListenerProvider.get());
  }

  public static ExploreItemAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ArrayList<ExploreItem>> itemListProvider,
      Provider<View.OnClickListener> itemClickListenerProvider) {
    return new ExploreItemAdapter_Factory(contextProvider, itemListProvider, itemClickListenerProvider);
  }

  public static ExploreItemAdapter newInstance(Context context, ArrayList<ExploreItem> itemList,
      View.OnClickListener itemClickListener) {
    // The values pass through unchecked, so a null list or listener reaches the constructor as it
    // is.
    return new ExploreItemAdapter(context, itemList, itemClickListener);
  }
}

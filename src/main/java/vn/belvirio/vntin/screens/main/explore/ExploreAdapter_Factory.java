/*
 * Constructs ExploreAdapter instances from a Context, a list of TypeItem entries and an item click
 * listener, each taken from its own provider. get() resolves them in that order and hands them to
 * newInstance, which calls the adapter constructor. create() only wraps the providers.
 */
package vn.belvirio.vntin.screens.main.explore;

import android.content.Context;
import android.view.View;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import vn.belvirio.vntin.models.TypeItem;

public final class ExploreAdapter_Factory implements Factory<ExploreAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<TypeItem>> itemListProvider;

  private final Provider<View.OnClickListener> itemClickListenerProvider;

  public ExploreAdapter_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<TypeItem>> itemListProvider,
      Provider<View.OnClickListener> itemClickListenerProvider) {
    this.contextProvider = contextProvider;
    this.itemListProvider = itemListProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
  }

  @Override
  public ExploreAdapter get() {
    // No adapter is kept between calls, so each get returns a new one.
    return newInstance(contextProvider.get(), itemListProvider.get(), itemClickListenerProvider.get());
  }

  public static ExploreAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ArrayList<TypeItem>> itemListProvider,
      Provider<View.OnClickListener> itemClickListenerProvider) {
    return new ExploreAdapter_Factory(contextProvider, itemListProvider, itemClickListenerProvider);
  }

  public static ExploreAdapter newInstance(Context context, ArrayList<TypeItem> itemList,
      View.OnClickListener itemClickListener) {
    // The arguments are passed straight to the constructor with no null checks here.
    return new ExploreAdapter(context, itemList, itemClickListener);
  }
}

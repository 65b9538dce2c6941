/*
 * Builds a ViewAllAdapter from a Context, a list of ExploreItem and a click listener, each taken
 * from its own provider. get fetches all three on every call and forwards them to newInstance,
 * which calls the adapter constructor. create wraps the three providers.
 */
package vn.belvirio.vntin.screens.main.explore.viewall;

import android.content.Context;
import android.view.View;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import vn.belvirio.vntin.models.explore.ExploreItem;

public final class ViewAllAdapter_Factory implements Factory<ViewAllAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<ExploreItem>> itemListProvider;

  private final Provider<View.OnClickListener> onClickListenerProvider;

  public ViewAllAdapter_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<ExploreItem>> itemListProvider,
      Provider<View.OnClickListener> onClickListenerProvider) {
    this.contextProvider = contextProvider;
    this.itemListProvider = itemListProvider;
    this.onClickListenerProvider = onClickListenerProvider;
  }

  @Override
  public ViewAllAdapter get() {
    // The context, list and listener are read in constructor order on every call. The factory
    // keeps none of them, so each get yields a new adapter.
    return newInstance(contextProvider.get(), itemListProvider.get(), onClickListenerProvider.get());
  }

  public static ViewAllAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ArrayList<ExploreItem>> itemListProvider,
      Provider<View.OnClickListener> onClickListenerProvider) {
    return new ViewAllAdapter_Factory(contextProvider, itemListProvider, onClickListenerProvider);
  }

  public static ViewAllAdapter newInstance(Context context, ArrayList<ExploreItem> itemList,
      View.OnClickListener onClickListener) {
    // newInstance lets a caller that already holds the context, list and listener build an adapter
    // without any providers.
    return new ViewAllAdapter(context, itemList, onClickListener);
  }
}

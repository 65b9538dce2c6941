/*
 * Constructs EditSourcesAdapter instances from four providers: a Context, the list of Source
 * items, the click listener for adding or removing a source, and a following flag. get() resolves
 * all four and delegates to newInstance, which calls the adapter constructor. create() only wraps
 * the providers into a factory.
 */
package vn.belvirio.vntin.screens.main.categories.editsources;

import android.content.Context;
import android.view.View;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import vn.belvirio.vntin.models.Source;

public final class EditSourcesAdapter_Factory implements Factory<EditSourcesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<Source>> sourceListProvider;

  private final Provider<View.OnClickListener> onAddRemoveSourceListenerProvider;

  /**
   * Supplied as a boxed Boolean and unboxed when passed to the boolean parameter of newInstance. A
   * null from this provider therefore throws a NullPointerException.
   */
  private final Provider<Boolean> isFollowingProvider;

  public EditSourcesAdapter_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<Source>> sourceListProvider,
      Provider<View.OnClickListener> onAddRemoveSourceListenerProvider,
      Provider<Boolean> isFollowingProvider) {
    this.contextProvider = contextProvider;
    this.sourceListProvider = sourceListProvider;
    this.onAddRemoveSourceListenerProvider = onAddRemoveSourceListenerProvider;
    this.isFollowingProvider = isFollowingProvider;
  }

  @Override
  public EditSourcesAdapter get() {
    // Each call builds a new adapter. Whether adapters share one list object depends on what
    // sourceListProvider returns.
    return newInstance(contextProvider.get(), sourceListProvider.get(), onAddRemoveSourceListenerProvider.get(), isFollowingProvider.get());
  }

  public static EditSourcesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ArrayList<Source>> sourceListProvider,
      Provider<View.OnClickListener> onAddRemoveSourceListenerProvider,
      Provider<Boolean> isFollowingProvider) {
    return new EditSourcesAdapter_Factory(contextProvider, sourceListProvider, onAddRemoveSourceListenerProvider, isFollowingProvider);
  }

  public static EditSourcesAdapter newInstance(Context context, ArrayList<Source> sourceList,
      View.OnClickListener onAddRemoveSourceListener, boolean isFollowing) {
    return new EditSourcesAdapter(context, sourceList, onAddRemoveSourceListener, isFollowing);
  }
}

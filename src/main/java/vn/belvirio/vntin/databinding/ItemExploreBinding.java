/*
 * Gives typed access to the views of the item_explore layout: a title text view and a nested
 * RecyclerView are final fields, and a bindable click handler for the "view all" action is held
 * for a concrete subclass to apply. Callers get an instance from the static inflate overloads,
 * which create the layout, or from bind, which attaches to a view already made from that layout.
 * Each shorter overload forwards to a longer one with the default binding component. The handler
 * is written only through the abstract setter, so the subclass decides when it reaches the views.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvirio.vntin.R;

public abstract class ItemExploreBinding extends ViewDataBinding {
  @NonNull
  public final TextView exploreTitle;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Protected so the subclass setter can store it; the getter returns whatever was last stored,
   * and null before any set.
   */
  @Bindable
  protected View.OnClickListener mViewAllClickHandler;

  protected ItemExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exploreTitle, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreTitle = exploreTitle;
    this.itemList = itemList;
  }

  public abstract void setViewAllClickHandler(@Nullable View.OnClickListener viewAllClickHandler);

  @Nullable
  public View.OnClickListener getViewAllClickHandler() {
    return mViewAllClickHandler;
  }

  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so the result matches what the deprecated overload
    // gives when called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to R.layout.item_explore; root and attachToRoot are handed on unchanged.
    return ViewDataBinding.<ItemExploreBinding>inflateInternal(inflater, R.layout.item_explore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreBinding>inflateInternal(inflater, R.layout.item_explore, null, false, component);
  }

  public static ItemExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_explore.
    return (ItemExploreBinding)bind(component, view, R.layout.item_explore);
  }
}

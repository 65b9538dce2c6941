/*
 * Gives typed access to the item_explore_child layout. It exposes the rounded topic image as a
 * field and holds two bindable values, an ExploreItem and a click handler for it. Both are kept in
 * protected fields that the abstract setters fill in a subclass, and the getters return the last
 * stored value. Instances come from the static inflate overloads or from bind on an existing view.
 * Shorter overloads pass the default binding component to the longer ones, which use the
 * item_explore_child layout.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.belvirio.vntin.R;
import vn.belvirio.vntin.models.explore.ExploreItem;

public abstract class ItemExploreChildBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView topicImage;

  /**
   * Null until the subclass setter runs; the getter reads it back unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnExploreItemClickHandler;

  /**
   * The item this row shows; null until setItem runs.
   */
  @Bindable
  protected ExploreItem mItem;

  protected ItemExploreChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView topicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicImage = topicImage;
  }

  /**
   * Abstract so the subclass can record its own change state as well as store the value.
   */
  public abstract void setOnExploreItemClickHandler(
      @Nullable View.OnClickListener onExploreItemClickHandler);

  @Nullable
  public View.OnClickListener getOnExploreItemClickHandler() {
    return mOnExploreItemClickHandler;
  }

  public abstract void setItem(@Nullable ExploreItem item);

  @Nullable
  public ExploreItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExploreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExploreChildBinding>inflateInternal(inflater, R.layout.item_explore_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExploreChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view is created unattached.
    return ViewDataBinding.<ItemExploreChildBinding>inflateInternal(inflater, R.layout.item_explore_child, null, false, component);
  }

  public static ItemExploreChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExploreChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_explore_child.
    return (ItemExploreChildBinding)bind(component, view, R.layout.item_explore_child);
  }
}

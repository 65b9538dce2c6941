/*
 * Declares the binding for a source or topic row and exposes its follow button, container and
 * image to callers. Callers inflate or bind it on R.layout.item_source through the static helpers,
 * then set the item and the click handler. The subclass implements each abstract setter: it stores
 * the value and schedules a rebind, while the getters return the stored fields. The two variables
 * are independent, so either may be set first.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.belvirio.vntin.R;
import vn.belvirio.vntin.models.explore.ExploreItem;
import vn.belvirio.vntin.utils.FollowButton;

/**
 * Binding for R.layout.item_source, a row of the source and topic lists. It holds the follow
 * button, the row container and the image. Its bindable variables are the ExploreItem shown, which
 * both the row and the follow button carry as their tag, and the row's click handler.
 */
public abstract class ItemSourceBinding extends ViewDataBinding {
  /**
   * Its checked state is rewritten from the item's followed flag whenever the item is rebound.
   */
  @NonNull
  public final FollowButton followButton;

  /**
   * Receives the click handler. A listener set on it by other code is replaced whenever the
   * handler group is rebound.
   */
  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Found by id and not set by any binding expression.
   */
  @NonNull
  public final RoundedImageView sourceImage;

  @Bindable
  protected ExploreItem mExploreItem;

  /**
   * Applied only to itemContainer, never to the follow button.
   */
  @Bindable
  protected View.OnClickListener mOnClickHandler;

  /**
   * The three views arrive already cast from the subclass's slot array. _localFieldCount is 0.
   */
  protected ItemSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowButton followButton, LinearLayout itemContainer, RoundedImageView sourceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.itemContainer = itemContainer;
    this.sourceImage = sourceImage;
  }

  /**
   * A null item clears the name, both tags and the follow state.
   */
  public abstract void setExploreItem(@Nullable ExploreItem exploreItem);

  /**
   * Returns the stored item even if the views still show the previous one.
   */
  @Nullable
  public ExploreItem getExploreItem() {
    return mExploreItem;
  }

  /**
   * A null value removes the row's click listener.
   */
  public abstract void setOnClickHandler(@Nullable View.OnClickListener onClickHandler);

  @Nullable
  public View.OnClickListener getOnClickHandler() {
    return mOnClickHandler;
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSourceBinding>inflateInternal(inflater, R.layout.item_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSourceBinding>inflateInternal(inflater, R.layout.item_source, null, false, component);
  }

  public static ItemSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSourceBinding)bind(component, view, R.layout.item_source);
  }
}

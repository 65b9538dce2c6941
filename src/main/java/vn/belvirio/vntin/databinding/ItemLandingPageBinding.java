/*
 * Gives typed access to the item_landing_page layout. A rounded interest image and a selected icon
 * are final fields, and a Topic plus a click handler are bindable values held for a subclass to
 * apply. The abstract setters store the values and the getters return the last stored ones. The
 * static inflate and bind overloads create the binding from the item_landing_page layout or attach
 * it to a view already made from it, using the default binding component when none is given.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.belvirio.vntin.R;
import vn.belvirio.vntin.models.Topic;

public abstract class ItemLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView interestImage;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * The topic held for this row; null until setInterest runs.
   */
  @Bindable
  protected Topic mInterest;

  /**
   * Null until setHandlers runs; getHandlers returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mHandlers;

  /**
   * The views arrive already located by the subclass; the constructor only stores them.
   */
  protected ItemLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView interestImage, ImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestImage = interestImage;
    this.selectedIcon = selectedIcon;
  }

  public abstract void setInterest(@Nullable Topic interest);

  @Nullable
  public Topic getInterest() {
    return mInterest;
  }

  public abstract void setHandlers(@Nullable View.OnClickListener handlers);

  @Nullable
  public View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLandingPageBinding>inflateInternal(inflater, R.layout.item_landing_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated unattached.
    return ViewDataBinding.<ItemLandingPageBinding>inflateInternal(inflater, R.layout.item_landing_page, null, false, component);
  }

  public static ItemLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_landing_page.
    return (ItemLandingPageBinding)bind(component, view, R.layout.item_landing_page);
  }
}

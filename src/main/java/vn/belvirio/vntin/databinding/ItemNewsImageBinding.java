/*
 * Declares the binding type for an article body's image block. The subclass hands in the image
 * view and the shimmer wrapper once. The NewsDetail block sits in a bindable field that setData
 * writes and getData reads. The static inflate and bind overloads create or wrap
 * R.layout.item_news_image and pass DataBindingUtil's default component when none is given.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.belvirio.vntin.R;
import vn.belvirio.vntin.models.NewsDetail;

/**
 * Binding for R.layout.item_news_image, an image block of an article body. It holds the image and
 * the shimmer shown until the image has loaded. Its bindable variable is the NewsDetail block,
 * whose description is the caption.
 */
public abstract class ItemNewsImageBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from the view the subclass found by its id.
   */
  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @Bindable
  protected NewsDetail mData;

  protected ItemNewsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageContainer, ShimmerFrameLayout parentShimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.parentShimmerLayout = parentShimmerLayout;
  }

  /**
   * A null block clears the caption.
   */
  public abstract void setData(@Nullable NewsDetail data);

  @Nullable
  public NewsDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the library create the concrete binding for its layout id.
    return ViewDataBinding.<ItemNewsImageBinding>inflateInternal(inflater, R.layout.item_news_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsImageBinding>inflateInternal(inflater, R.layout.item_news_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_news_image layout.
   */
  public static ItemNewsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsImageBinding)bind(component, view, R.layout.item_news_image);
  }
}

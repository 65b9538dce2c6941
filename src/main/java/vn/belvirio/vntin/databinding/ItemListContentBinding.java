/*
 * Gives typed access to the views of the item_list_content layout, including an endSection view,
 * and holds a NewsArticle and a click listener as bindable variables. The setters are abstract;
 * the subclass stores the values and schedules the rebind. The static inflate and bind overloads
 * all use R.layout.item_list_content. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.belvirio.vntin.R;
import vn.belvirio.vntin.models.NewsArticle;

public abstract class ItemListContentBinding extends ViewDataBinding {
  @NonNull
  public final View endSection;

  @NonNull
  public final TextView idText;

  @NonNull
  public final FrameLayout main0;

  @NonNull
  public final RelativeLayout main2;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RoundedImageView newsImage;

  @NonNull
  public final TextView sourceName;

  /**
   * Read by the subclass to fill the title, source and date views and the inner row's tag; may be
   * null.
   */
  @Bindable
  protected NewsArticle mNewsarticle;

  /**
   * The subclass puts this on the inner row layout rather than the root view.
   */
  @Bindable
  protected View.OnClickListener mHandlers;

  /**
   * Subclasses pass 0 for _localFieldCount because no observable fields are watched. endSection is
   * typed only as View, so any view kind in the layout fits.
   */
  protected ItemListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View endSection, TextView idText, FrameLayout main0, RelativeLayout main2,
      ImageView moreButton, RoundedImageView newsImage, TextView sourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endSection = endSection;
    this.idText = idText;
    this.main0 = main0;
    this.main2 = main2;
    this.moreButton = moreButton;
    this.newsImage = newsImage;
    this.sourceName = sourceName;
  }

  /**
   * Implementations must write mNewsarticle, since getNewsarticle returns that field unchanged.
   */
  public abstract void setNewsarticle(@Nullable NewsArticle newsarticle);

  @Nullable
  public NewsArticle getNewsarticle() {
    return mNewsarticle;
  }

  public abstract void setHandlers(@Nullable View.OnClickListener handlers);

  @Nullable
  public View.OnClickListener getHandlers() {
    return mHandlers;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; root may be null.
   */
  @NonNull
  public static ItemListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while item_list_content stays a data-binding layout generated as this
    // type.
    return (ItemListContentBinding)ViewDataBinding.<ItemListContentBinding>inflateInternal(inflater, R.layout.item_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root itself.
    return (ItemListContentBinding)ViewDataBinding.<ItemListContentBinding>inflateInternal(inflater, R.layout.item_list_content, null, false, component);
  }

  /**
   * The view must be the root of an item_list_content layout; it is checked against that layout
   * id.
   */
  public static ItemListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListContentBinding)bind(component, view, R.layout.item_list_content);
  }
}

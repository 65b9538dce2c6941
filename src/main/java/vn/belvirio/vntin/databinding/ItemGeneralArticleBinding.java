/*
 * Gives typed access to the item_general_article layout. A delete button, the text view named
 * idText, a rounded news image and a source name text view are final fields, and a NewsArticle
 * plus a click handler are bindable values. The abstract setters store those values in a subclass,
 * and the getters return what was stored. The static inflate and bind overloads create or attach
 * the binding, and the shorter overloads fill in the default binding component.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.belvirio.vntin.R;
import vn.belvirio.vntin.models.NewsArticle;

public abstract class ItemGeneralArticleBinding extends ViewDataBinding {
  /**
   * All four view fields are set once in the constructor and, being final, never reassigned.
   */
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView idText;

  @NonNull
  public final RoundedImageView newsImage;

  @NonNull
  public final TextView sourceName;

  /**
   * Null until setNewsarticle runs in a subclass; getNewsarticle reads it back.
   */
  @Bindable
  protected NewsArticle mNewsarticle;

  /**
   * A single listener for the row; null until setHandlers runs.
   */
  @Bindable
  protected View.OnClickListener mHandlers;

  /**
   * The views arrive already located by the subclass, in this order: delete button, idText, news
   * image, source name.
   */
  protected ItemGeneralArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, TextView idText, RoundedImageView newsImage, TextView sourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.idText = idText;
    this.newsImage = newsImage;
    this.sourceName = sourceName;
  }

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

  @NonNull
  public static ItemGeneralArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGeneralArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralArticleBinding>inflateInternal(inflater, R.layout.item_general_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneralArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGeneralArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated unattached.
    return ViewDataBinding.<ItemGeneralArticleBinding>inflateInternal(inflater, R.layout.item_general_article, null, false, component);
  }

  public static ItemGeneralArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_general_article.
    return (ItemGeneralArticleBinding)bind(component, view, R.layout.item_general_article);
  }
}

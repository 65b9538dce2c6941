/*
 * Exposes the two id'd views of one story-slider page and holds its two bindable values, the
 * NewsArticle shown and the page's click handler. Callers set those values through the abstract
 * setters, which ItemArticleStoryBindingImpl implements to store the field, mark a dirty bit and
 * request a rebind. The getters just hand back the stored values. The static inflate and bind
 * methods create a binding for R.layout.item_article_story, passing DataBindingUtil's default
 * component when none is given.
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
import vn.belvirio.vntin.models.NewsArticle;

/**
 * Binding for R.layout.item_article_story, one page of a story slider. It holds the article image
 * and the more button. Its bindable variables are the NewsArticle shown and the click handler of
 * the page.
 */
public abstract class ItemArticleStoryBinding extends ViewDataBinding {
  /**
   * No expression binds this button, so its click listener has to be set by the caller.
   */
  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RoundedImageView newsImage;

  /**
   * Written only by the subclass setter, which also marks a dirty bit; assigning the field
   * directly would skip the rebind.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Set through setNewsarticle for the same reason; executeBindings reads it to fill the texts.
   */
  @Bindable
  protected NewsArticle mNewsarticle;

  protected ItemArticleStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreButton, RoundedImageView newsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.newsImage = newsImage;
  }

  /**
   * A null value removes the page's click listener.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    // Returns the last handler set, or null if none has been set yet.
    return mClickHandler;
  }

  /**
   * A null article clears the title, source and date texts.
   */
  public abstract void setNewsarticle(@Nullable NewsArticle newsarticle);

  @Nullable
  public NewsArticle getNewsarticle() {
    // Returns the last article set, or null before the first call.
    return mNewsarticle;
  }

  @NonNull
  public static ItemArticleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the page to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<ItemArticleStoryBinding>inflateInternal(inflater, R.layout.item_article_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view, which suits adapters that attach pages
    // themselves.
    return ViewDataBinding.<ItemArticleStoryBinding>inflateInternal(inflater, R.layout.item_article_story, null, false, component);
  }

  public static ItemArticleStoryBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleStoryBinding)bind(component, view, R.layout.item_article_story);
  }
}

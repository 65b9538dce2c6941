/*
 * Abstract binding for the news detail screen. It holds thirteen views for callers and two bound
 * values, article and backToTopHandler, whose setters a subclass implements to raise dirty bits
 * and schedule a rebind. Instances come from inflate or bind, which resolve activity_news_detail
 * to a subclass through the data-binding mapper and cast the result. The getters return the stored
 * value at once, before the views show it.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.belvirio.vntin.R;
import vn.belvirio.vntin.models.NewsArticle;

/**
 * Base binding for activity_news_detail (layout and layout-v21). It holds the article header
 * views, the content and related lists with their placeholders, and the offline banner.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  /**
   * Typed only as View, like contentShimmerLoading and layoutDisconnection, so callers get View
   * methods such as setVisibility without a cast.
   */
  @NonNull
  public final View contentLoading;

  @NonNull
  public final View contentShimmerLoading;

  @NonNull
  public final View layoutDisconnection;

  @NonNull
  public final TextView newsDesc;

  @NonNull
  public final NestedScrollView newsDetailContainer;

  @NonNull
  public final RecyclerView newsDetailView;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final RecyclerView relatedNewsList;

  @NonNull
  public final RoundedImageView sourceImage;

  @NonNull
  public final TextView sourceName;

  /**
   * The subclass uses backToTopHandler as this toolbar's click listener and clears the toolbar's
   * title on a full invalidate.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Each pass reads title, description, publish date and source name from this, and a null article
   * clears all four texts.
   */
  @Bindable
  protected NewsArticle mArticle;

  /**
   * The subclass passes this to the toolbar's setOnClickListener, so null leaves the toolbar with
   * no listener after the next pass.
   */
  @Bindable
  protected View.OnClickListener mBackToTopHandler;

  /**
   * The subclass passes the views by position. Reordering these parameters would silently swap
   * same-typed fields, such as newsDetailView and relatedNewsList.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentLoading, View contentShimmerLoading, View layoutDisconnection, TextView newsDesc,
      NestedScrollView newsDetailContainer, RecyclerView newsDetailView, TextView newsTitle,
      ShimmerFrameLayout parentShimmerLayout, TextView publishTime, RecyclerView relatedNewsList,
      RoundedImageView sourceImage, TextView sourceName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.contentShimmerLoading = contentShimmerLoading;
    this.layoutDisconnection = layoutDisconnection;
    this.newsDesc = newsDesc;
    this.newsDetailContainer = newsDetailContainer;
    this.newsDetailView = newsDetailView;
    this.newsTitle = newsTitle;
    this.parentShimmerLayout = parentShimmerLayout;
    this.publishTime = publishTime;
    this.relatedNewsList = relatedNewsList;
    this.sourceImage = sourceImage;
    this.sourceName = sourceName;
    this.toolbar = toolbar;
  }

  /**
   * The subclass records the article and schedules a rebind, so the views change later rather than
   * during this call.
   */
  public abstract void setArticle(@Nullable NewsArticle article);

  @Nullable
  public NewsArticle getArticle() {
    return mArticle;
  }

  /**
   * Raises a separate bit from setArticle, so changing the handler alone never rewrites the
   * article texts.
   */
  public abstract void setBackToTopHandler(@Nullable View.OnClickListener backToTopHandler);

  @Nullable
  public View.OnClickListener getBackToTopHandler() {
    return mBackToTopHandler;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout and layout-v21 files share this id, and the device's API level picks the file.
    // The cast works for either because both bind to subclasses of this type.
    return (ActivityNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not applied until the view is added to a
    // container.
    return (ActivityNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    // The default-component overload, equivalent to calling the two-argument bind yourself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_news_detail layout.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}

/*
 * Declares the views of activity_topic_detail as public final fields, together with the bindable
 * exploreItem property, and offers static inflate and bind entry points that all pass this
 * layout's id to ViewDataBinding. The implementation locates each view and calls the constructor
 * once, so the fields never change afterwards. The setter is abstract so that the implementation
 * can raise its dirty flag and schedule a rebind. Callers inflate or bind first, then call
 * setExploreItem, and reach views through the fields.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.belvirio.vntin.R;
import vn.belvirio.vntin.models.explore.ExploreItem;
import vn.belvirio.vntin.utils.FollowButton;

/**
 * Base binding for activity_topic_detail. It exposes the views that have ids and the bindable
 * exploreItem, and the implementation resolves and fills them.
 */
public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout articleListContainer;

  @NonNull
  public final View articlesStatus;

  @NonNull
  public final RoundedImageView exploreItemImage;

  /**
   * The implementation binds its checked state two-way to the item's followed flag.
   */
  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final RecyclerView newArticleList;

  @NonNull
  public final View noInternet;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by the implementation when binding and by the follow button's inverse listener
   * when the user toggles it.
   */
  @Bindable
  protected ExploreItem mExploreItem;

  /**
   * Views arrive already resolved from the inflated layout, in argument order.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout articleListContainer, View articlesStatus,
      RoundedImageView exploreItemImage, FollowButton followButton, RecyclerView newArticleList,
      View noInternet, ShimmerFrameLayout parentShimmerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleListContainer = articleListContainer;
    this.articlesStatus = articlesStatus;
    this.exploreItemImage = exploreItemImage;
    this.followButton = followButton;
    this.newArticleList = newArticleList;
    this.noInternet = noInternet;
    this.parentShimmerLayout = parentShimmerLayout;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted.
   */
  public abstract void setExploreItem(@Nullable ExploreItem exploreItem);

  @Nullable
  public ExploreItem getExploreItem() {
    // Returns null until setExploreItem is called, and again after setExploreItem(null).
    return mExploreItem;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. The cast assumes this layout id resolves
    // to an ActivityTopicDetailBinding.
    return (ActivityTopicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is never attached and gets no layout params from a
    // parent.
    return (ActivityTopicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_detail, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_topic_detail layout.
    return (ActivityTopicDetailBinding)bind(component, view, R.layout.activity_topic_detail);
  }
}

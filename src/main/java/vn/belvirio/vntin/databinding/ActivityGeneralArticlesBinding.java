/*
 * Holds typed references to the views of the activity_general_articles layout and offers static
 * ways to obtain an instance: the inflate methods create the views from that layout, and bind
 * wraps views that already exist. A concrete subclass finds the views and fills every field once
 * through the protected constructor; the fields are final and do not change afterwards.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.belvirio.vntin.R;

public abstract class ActivityGeneralArticlesBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout articleListContainer;

  /**
   * bookmarkStatus, historyStatus and layoutDisconnection are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View bookmarkStatus;

  @NonNull
  public final View historyStatus;

  @NonNull
  public final FrameLayout interestsContainer;

  @NonNull
  public final View layoutDisconnection;

  @NonNull
  public final RecyclerView newArticleList;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topProgressBar;

  /**
   * Receives views already located by a subclass, in the fixed order of its parameters;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityGeneralArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout articleListContainer, View bookmarkStatus, View historyStatus,
      FrameLayout interestsContainer, View layoutDisconnection, RecyclerView newArticleList,
      ShimmerFrameLayout parentShimmerLayout, Toolbar toolbar, FrameLayout topProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleListContainer = articleListContainer;
    this.bookmarkStatus = bookmarkStatus;
    this.historyStatus = historyStatus;
    this.interestsContainer = interestsContainer;
    this.layoutDisconnection = layoutDisconnection;
    this.newArticleList = newArticleList;
    this.parentShimmerLayout = parentShimmerLayout;
    this.toolbar = toolbar;
    this.topProgressBar = topProgressBar;
  }

  @NonNull
  public static ActivityGeneralArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityGeneralArticlesBinding>inflateInternal(inflater, R.layout.activity_general_articles, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityGeneralArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root is only used for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityGeneralArticlesBinding>inflateInternal(inflater, R.layout.activity_general_articles, root, attachToRoot, _bindingComponent);
  }

  /**
   * Expects view to be the root of a hierarchy inflated from activity_general_articles.
   */
  public static ActivityGeneralArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralArticlesBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind result is cast to this binding type.
    return (ActivityGeneralArticlesBinding)bind(_bindingComponent, view, R.layout.activity_general_articles);
  }
}

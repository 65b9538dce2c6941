/*
 * Exposes the thirteen named views of the news screen as public final fields and provides the
 * static ways to get a binding for R.layout.fragment_news. These are the article list and its
 * pull-to-refresh container, the shimmer placeholder, the empty and no-internet views, the toolbar
 * and the views of the continue-reading card. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. bind attaches to a tree that is already inflated.
 * FragmentNewsBindingImpl resolves the views and calls the protected constructor.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.belvirio.vntin.R;

/**
 * Base binding for fragment_news: the article list, its placeholder and the continue-reading
 * card. No variables.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  /**
   * The two button ImageViews are only exposed here; no listener is set on them by the binding, so
   * callers must attach their own.
   */
  @NonNull
  public final ImageView btnMoreContinueReading;

  @NonNull
  public final ImageView btnRemoveItemContinueReading;

  @NonNull
  public final ImageView emptyArticleIcon;

  @NonNull
  public final RoundedImageView imgContinueReading;

  @NonNull
  public final LinearLayout layoutItemContinueReading;

  @NonNull
  public final RecyclerView newArticleList;

  /**
   * A SwipeRefreshLayout; this binding sets neither its refresh listener nor its refreshing state,
   * so the owning fragment has to.
   */
  @NonNull
  public final SwipeRefreshLayout newArticleListContainer;

  /**
   * Typed as a plain View, so only View methods are usable on it without a cast.
   */
  @NonNull
  public final View noInternet;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library; starting and stopping its
   * animation is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSourceContinueReading;

  @NonNull
  public final TextView tvTimeContinueReading;

  @NonNull
  public final TextView tvTitleContinueReading;

  /**
   * Views arrive already resolved from the inflated layout, in argument order.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMoreContinueReading, ImageView btnRemoveItemContinueReading,
      ImageView emptyArticleIcon, RoundedImageView imgContinueReading,
      LinearLayout layoutItemContinueReading, RecyclerView newArticleList,
      SwipeRefreshLayout newArticleListContainer, View noInternet,
      ShimmerFrameLayout parentShimmerLayout, Toolbar toolbar, TextView tvSourceContinueReading,
      TextView tvTimeContinueReading, TextView tvTitleContinueReading) {
    // _localFieldCount is the number of observable fields the base class watches;
    // FragmentNewsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreContinueReading = btnMoreContinueReading;
    this.btnRemoveItemContinueReading = btnRemoveItemContinueReading;
    this.emptyArticleIcon = emptyArticleIcon;
    this.imgContinueReading = imgContinueReading;
    this.layoutItemContinueReading = layoutItemContinueReading;
    this.newArticleList = newArticleList;
    this.newArticleListContainer = newArticleListContainer;
    this.noInternet = noInternet;
    this.parentShimmerLayout = parentShimmerLayout;
    this.toolbar = toolbar;
    this.tvSourceContinueReading = tvSourceContinueReading;
    this.tvTimeContinueReading = tvTimeContinueReading;
    this.tvTitleContinueReading = tvTitleContinueReading;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class registered for fragment_news, cast to this base type.
    return (FragmentNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root without parent layout params.
    return (FragmentNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_news layout.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}

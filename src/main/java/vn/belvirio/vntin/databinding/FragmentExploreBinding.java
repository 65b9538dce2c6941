/*
 * Exposes the four named views of the explore screen as public final fields and offers the static
 * entry points that create a binding for R.layout.fragment_explore. The inflate overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal and cast the result to this type, while bind wraps a view tree
 * that is already inflated. A subclass resolves the views from the layout and calls the protected
 * constructor, so callers only ever see this base type.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.belvirio.vntin.R;

/**
 * Base binding for fragment_explore: the explore list and its loading placeholder. No variables.
 */
public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exploreRecyclerView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noInternet;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already resolved from the inflated layout, in argument order.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exploreRecyclerView, View noInternet, ShimmerFrameLayout parentShimmerLayout,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields to watch;
    // FragmentExploreBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreRecyclerView = exploreRecyclerView;
    this.noInternet = noInternet;
    this.parentShimmerLayout = parentShimmerLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is whatever binding class is registered for fragment_explore, cast to this base
    // type.
    return (FragmentExploreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the returned root view is detached and has no parent
    // layout params.
    return (FragmentExploreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    // Use this when the layout was inflated without data binding, for example by a fragment's own
    // inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_explore layout.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}

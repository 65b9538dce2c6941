/*
 * Typed view holder for the activity_edit_sources layout. It exposes the search field, clear
 * button, followed and unfollowed lists, two placeholder views, shimmer layout, scroll container
 * and toolbar as final fields. Four nullable Boolean layout variables hold extra state. Their
 * setters are abstract and left to a subclass, while the getters here return the stored field.
 * Static inflate and bind methods create the binding or attach it to an existing view, using the
 * activity_edit_sources layout id and, optionally, an explicit component.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

import vn.belvirio.vntin.R;

public abstract class ActivityEditSourcesBinding extends ViewDataBinding {
  /**
   * The view fields are filled once by the constructor and are not reassigned.
   */
  @NonNull
  public final ImageView clearText;

  @NonNull
  public final RecyclerView followedList;

  @NonNull
  public final TextView followingTitle;

  @NonNull
  public final View noInternet;

  @NonNull
  public final View noResultContainer;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final EditText sourceSearch;

  @NonNull
  public final NestedScrollView sourcesContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView unfollowedList;

  @Bindable
  protected Boolean mIsFollowingVisible;

  @Bindable
  protected Boolean mIsMoreSourceVisible;

  @Bindable
  protected Boolean mIsNoResult;

  @Bindable
  protected Boolean mIsSourceLoading;

  /**
   * _localFieldCount is passed to ViewDataBinding for observable-field tracking. The ten view
   * references follow in a fixed order that a subclass must match.
   */
  protected ActivityEditSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearText, RecyclerView followedList, TextView followingTitle, View noInternet,
      View noResultContainer, ShimmerFrameLayout parentShimmerLayout, EditText sourceSearch,
      NestedScrollView sourcesContainer, Toolbar toolbar, RecyclerView unfollowedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearText = clearText;
    this.followedList = followedList;
    this.followingTitle = followingTitle;
    this.noInternet = noInternet;
    this.noResultContainer = noResultContainer;
    this.parentShimmerLayout = parentShimmerLayout;
    this.sourceSearch = sourceSearch;
    this.sourcesContainer = sourcesContainer;
    this.toolbar = toolbar;
    this.unfollowedList = unfollowedList;
  }

  /**
   * The subclass supplies the setter. getIsFollowingVisible reads back whatever value it stores in
   * mIsFollowingVisible.
   */
  public abstract void setIsFollowingVisible(@Nullable Boolean isFollowingVisible);

  @Nullable
  public Boolean getIsFollowingVisible() {
    return mIsFollowingVisible;
  }

  /**
   * Same pattern as the other variables: the subclass writes mIsMoreSourceVisible and the getter
   * returns it unchanged, possibly null.
   */
  public abstract void setIsMoreSourceVisible(@Nullable Boolean isMoreSourceVisible);

  @Nullable
  public Boolean getIsMoreSourceVisible() {
    return mIsMoreSourceVisible;
  }

  /**
   * The stored value may be null, so callers that unbox it should check for null first.
   */
  public abstract void setIsNoResult(@Nullable Boolean isNoResult);

  @Nullable
  public Boolean getIsNoResult() {
    return mIsNoResult;
  }

  /**
   * A null here is distinct from false: the getter returns the boxed value as stored.
   */
  public abstract void setIsSourceLoading(@Nullable Boolean isSourceLoading);

  @Nullable
  public Boolean getIsSourceLoading() {
    return mIsSourceLoading;
  }

  @NonNull
  public static ActivityEditSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload matches the deprecated one except
    // that the component is not chosen by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_sources into root, or attaches it, according to attachToRoot.
    return ViewDataBinding.<ActivityEditSourcesBinding>inflateInternal(inflater, R.layout.activity_edit_sources, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent, ready to be passed to setContentView or added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means XML layout params on the root are not applied to any container.
    return ViewDataBinding.<ActivityEditSourcesBinding>inflateInternal(inflater, R.layout.activity_edit_sources, null, false, component);
  }

  public static ActivityEditSourcesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_edit_sources.
    return (ActivityEditSourcesBinding)bind(component, view, R.layout.activity_edit_sources);
  }
}

/*
 * Abstract binding for the landing page layout. It holds the six views that callers reach from
 * Java and the two bound values, and a subclass implements the setters that push those values into
 * views. Instances come from inflate, which inflates activity_landing_page through
 * ViewDataBinding.inflateInternal and casts the subclass the mapper returns, or from bind on an
 * already inflated root. The getters return the last value set, which may not be on screen until
 * the pending rebind runs.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.belvirio.vntin.R;

/**
 * Base binding for activity_landing_page: the topic grid, its placeholder grid, and the finish
 * button whose enabled state and counter text come from the two variables.
 */
public abstract class ActivityLandingPageBinding extends ViewDataBinding {
  /**
   * The two GridViews share a type, and the subclass fills this one from slot 5 and
   * shimmerGridView from slot 7, so swapping their constructor arguments would swap them silently.
   */
  @NonNull
  public final GridView categoryGridView;

  @NonNull
  public final Button finishButton;

  /**
   * Typed only as View, so callers get View methods such as setVisibility without a cast.
   */
  @NonNull
  public final View noInternet;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final GridView shimmerGridView;

  @NonNull
  public final TextView skipTextview;

  /**
   * Primitive, so it starts false and the finish button starts disabled.
   */
  @Bindable
  protected boolean mEnabled;

  /**
   * The counter text that LandingPageActivity builds; null clears it.
   */
  @Bindable
  protected String mSelectedItems;

  /**
   * Views arrive already resolved from the inflated layout, in argument order.
   */
  protected ActivityLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView categoryGridView, Button finishButton, View noInternet,
      ShimmerFrameLayout parentShimmerLayout, GridView shimmerGridView, TextView skipTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryGridView = categoryGridView;
    this.finishButton = finishButton;
    this.noInternet = noInternet;
    this.parentShimmerLayout = parentShimmerLayout;
    this.shimmerGridView = shimmerGridView;
    this.skipTextview = skipTextview;
  }

  /**
   * The subclass stores the value, raises its own dirty bit and schedules a rebind, so the button
   * changes only when bindings next execute.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Same scheme as setEnabled, but the value ends up in the counter TextView instead of the
   * button.
   */
  public abstract void setSelectedItems(@Nullable String selectedItems);

  @Nullable
  public String getSelectedItems() {
    return mSelectedItems;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the mapper returns a subclass of this type for activity_landing_page,
    // and it throws ClassCastException otherwise.
    return (ActivityLandingPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_landing_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the view is added to
    // a container.
    return (ActivityLandingPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_landing_page, null, false, component);
  }

  public static ActivityLandingPageBinding bind(@NonNull View view) {
    // The default-component overload, equivalent to calling the two-argument bind yourself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_landing_page layout.
    return (ActivityLandingPageBinding)bind(component, view, R.layout.activity_landing_page);
  }
}

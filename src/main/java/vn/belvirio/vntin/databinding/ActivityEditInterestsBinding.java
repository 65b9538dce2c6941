/*
 * Typed view holder for the activity_edit_interests layout. It exposes two grid views, a frame
 * container, a disconnection view, a shimmer layout and a toolbar as final fields. No bindable
 * variables are declared, so the binding holds only view references. The inflate overloads route
 * through ViewDataBinding.inflateInternal with this layout id, using the default binding component
 * unless one is given. The bind overloads wrap a view that has already been inflated.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.belvirio.vntin.R;

public abstract class ActivityEditInterestsBinding extends ViewDataBinding {
  @NonNull
  public final GridView categoryGridView;

  @NonNull
  public final FrameLayout interestsContainer;

  @NonNull
  public final View layoutDisconnection;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final GridView shimmerGridView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * are stored once and never reassigned.
   */
  protected ActivityEditInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView categoryGridView, FrameLayout interestsContainer, View layoutDisconnection,
      ShimmerFrameLayout parentShimmerLayout, GridView shimmerGridView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryGridView = categoryGridView;
    this.interestsContainer = interestsContainer;
    this.layoutDisconnection = layoutDisconnection;
    this.parentShimmerLayout = parentShimmerLayout;
    this.shimmerGridView = shimmerGridView;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With root null, there is no parent
   * to attach to.
   */
  @NonNull
  public static ActivityEditInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which XML is inflated. The returned binding's fields refer to views
    // inside that tree.
    return ViewDataBinding.<ActivityEditInterestsBinding>inflateInternal(inflater, R.layout.activity_edit_interests, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached and its XML layout params
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller must add the returned root to a parent or set
    // it as content.
    return ViewDataBinding.<ActivityEditInterestsBinding>inflateInternal(inflater, R.layout.activity_edit_interests, null, false, component);
  }

  public static ActivityEditInterestsBinding bind(@NonNull View view) {
    // Used when the layout was inflated by other means, such as by the activity itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from activity_edit_interests.
    return (ActivityEditInterestsBinding)bind(component, view, R.layout.activity_edit_interests);
  }
}

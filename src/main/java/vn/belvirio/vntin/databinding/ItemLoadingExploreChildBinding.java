/*
 * Provides the static factories for this loading layout's binding. inflate creates the layout,
 * with or without a parent, and bind wraps a view inflated elsewhere. The overloads without a
 * component pass DataBindingUtil's default component on, and the library picks the concrete
 * subclass from the layout id.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

/**
 * Binding for R.layout.item_loading_explore_child. The layout is a single progress bar, so the
 * binding exposes no views and has no variables.
 */
public abstract class ItemLoadingExploreChildBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no child view is bound by id.
   */
  protected ItemLoadingExploreChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLoadingExploreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingExploreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingExploreChildBinding>inflateInternal(inflater, R.layout.item_loading_explore_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingExploreChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingExploreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view itself.
    return ViewDataBinding.<ItemLoadingExploreChildBinding>inflateInternal(inflater, R.layout.item_loading_explore_child, null, false, component);
  }

  public static ItemLoadingExploreChildBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingExploreChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadingExploreChildBinding)bind(component, view, R.layout.item_loading_explore_child);
  }
}

/*
 * Declares a binding type with nothing to bind: it exposes no views and no variables, so apart
 * from the constructor it offers only static inflate and bind helpers. Every helper resolves
 * R.layout.item_shimmer_landing_page through ViewDataBinding, using the default component unless
 * one is passed.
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
 * Binding for R.layout.item_shimmer_landing_page, the placeholder cell of the interests grid. It
 * exposes no views and has no variables.
 */
public abstract class ItemShimmerLandingPageBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemShimmerLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the cell is added to root. Otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemShimmerLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShimmerLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShimmerLandingPageBinding>inflateInternal(inflater, R.layout.item_shimmer_landing_page, root, attachToRoot, component);
  }

  /**
   * Without a parent, the cell comes back detached.
   */
  @NonNull
  public static ItemShimmerLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate.
   */
  @Deprecated
  @NonNull
  public static ItemShimmerLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShimmerLandingPageBinding>inflateInternal(inflater, R.layout.item_shimmer_landing_page, null, false, component);
  }

  /**
   * The view must come from R.layout.item_shimmer_landing_page.
   */
  public static ItemShimmerLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShimmerLandingPageBinding)bind(component, view, R.layout.item_shimmer_landing_page);
  }
}

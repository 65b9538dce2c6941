/*
 * Declares the binding for a loading placeholder row that has no views or variables to expose, so
 * its only members are the constructor and the static inflate and bind helpers. Each helper
 * resolves R.layout.item_shimmer_for_you through ViewDataBinding, using the default component
 * unless one is passed.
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
 * Binding for R.layout.item_shimmer_for_you, the placeholder row included by the article screens
 * while they load. It exposes no views and has no variables.
 */
public abstract class ItemShimmerForYouBinding extends ViewDataBinding {
  /**
   * Subclasses pass 0 for _localFieldCount because nothing is observed.
   */
  protected ItemShimmerForYouBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the row is added to root or whether root only lends its layout
   * parameters.
   */
  @NonNull
  public static ItemShimmerForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShimmerForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShimmerForYouBinding>inflateInternal(inflater, R.layout.item_shimmer_for_you, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, giving a detached row.
   */
  @NonNull
  public static ItemShimmerForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ItemShimmerForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShimmerForYouBinding>inflateInternal(inflater, R.layout.item_shimmer_for_you, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.item_shimmer_for_you.
   */
  public static ItemShimmerForYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerForYouBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShimmerForYouBinding)bind(component, view, R.layout.item_shimmer_for_you);
  }
}

/*
 * Exposes the views of fragment_categories (a TabLayout, a ViewPager, a generic View and a
 * Toolbar) as public final fields, and provides static inflate and bind entry points that pass
 * this layout's id to ViewDataBinding. The implementation locates the views and calls the
 * constructor once. No variables are bound, so pairing the tabs with the pager is left to callers.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.belvirio.vntin.R;

/**
 * Base binding for fragment_categories: toolbar, category tabs and their pager. No variables.
 */
public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout categoryTabs;

  @NonNull
  public final ViewPager newsViewPager;

  /**
   * This field is typed only as View, so callers can change generic properties such as visibility
   * but nothing type-specific.
   */
  @NonNull
  public final View noInternet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already resolved from the inflated layout, in argument order.
   */
  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout categoryTabs, ViewPager newsViewPager, View noInternet, Toolbar toolbar) {
    // Fields are assigned once, in parameter order, and are final from then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTabs = categoryTabs;
    this.newsViewPager = newsViewPager;
    this.noInternet = noInternet;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. The cast assumes this layout id resolves
    // to a FragmentCategoriesBinding.
    return (FragmentCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return (FragmentCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  public static FragmentCategoriesBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_categories layout.
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }
}

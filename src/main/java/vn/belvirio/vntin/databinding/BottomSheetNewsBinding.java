/*
 * Exposes the four menu text views of bottom_sheet_news as public final fields and provides static
 * inflate and bind entry points, which all pass this layout's id to ViewDataBinding. The
 * implementation locates the views and calls the constructor once. The fields never change after
 * that, and no variables are bound.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

/**
 * Base binding for bottom_sheet_news, the four entries of the article menu. No variables.
 */
public abstract class BottomSheetNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookmarkMenu;

  @NonNull
  public final TextView cancelMenu;

  @NonNull
  public final TextView hideMenu;

  @NonNull
  public final TextView shareMenu;

  /**
   * Views arrive already resolved from the inflated layout, in argument order.
   */
  protected BottomSheetNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookmarkMenu, TextView cancelMenu, TextView hideMenu, TextView shareMenu) {
    // Fields are assigned in parameter order, which is alphabetical rather than the layout's slot
    // order. The implementation reorders its slots to match.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkMenu = bookmarkMenu;
    this.cancelMenu = cancelMenu;
    this.hideMenu = hideMenu;
    this.shareMenu = shareMenu;
  }

  @NonNull
  public static BottomSheetNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. The cast assumes this layout id resolves
    // to a BottomSheetNewsBinding.
    return (BottomSheetNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_news, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return (BottomSheetNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_news, null, false, component);
  }

  public static BottomSheetNewsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_news layout.
    return (BottomSheetNewsBinding)bind(component, view, R.layout.bottom_sheet_news);
  }
}

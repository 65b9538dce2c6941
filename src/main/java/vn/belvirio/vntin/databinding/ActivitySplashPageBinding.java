/*
 * Holds the splash screen's progress bar handle and the static entry points that inflate or bind
 * the activity_splash_page layout. The class has no bindable variables, so it only exposes the
 * view. The overloads without a component fall back to DataBindingUtil's default one.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

public abstract class ActivitySplashPageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarInit;

  protected ActivitySplashPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarInit) {
    // The local field count is passed on unchanged; the view is stored after the superclass is set
    // up.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarInit = progressBarInit;
  }

  @NonNull
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate, and the result is cast to this
    // binding type.
    return (ActivitySplashPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return (ActivitySplashPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_page, null, false, component);
  }

  public static ActivitySplashPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_splash_page instead of inflating one.
    return (ActivitySplashPageBinding)bind(component, view, R.layout.activity_splash_page);
  }
}

/*
 * Holds the three buttons of bottom_login_layout as public final fields and provides the static
 * inflate and bind entry points, each passing this layout's id to ViewDataBinding. The
 * implementation locates the views and calls the constructor once, so the fields never change
 * afterwards. The layout has no variables, so callers only inflate or bind and then use the
 * fields.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

import vn.belvirio.vntin.R;

/**
 * Base binding for bottom_login_layout: the hidden Facebook LoginButton and the two visible
 * buttons that start a sign-in. No variables.
 */
public abstract class BottomLoginLayoutBinding extends ViewDataBinding {
  /**
   * This field is typed as the Facebook SDK LoginButton, not a plain Button, so its SDK methods
   * are available to callers.
   */
  @NonNull
  public final LoginButton btnLoginFacebook;

  @NonNull
  public final Button btnLoginFacebookFake;

  @NonNull
  public final Button btnLoginGoogleFake;

  /**
   * Views arrive already resolved from the inflated layout, in argument order.
   */
  protected BottomLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton btnLoginFacebook, Button btnLoginFacebookFake, Button btnLoginGoogleFake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginFacebookFake = btnLoginFacebookFake;
    this.btnLoginGoogleFake = btnLoginGoogleFake;
  }

  @NonNull
  public static BottomLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. The cast assumes this layout id resolves
    // to a BottomLoginLayoutBinding.
    return (BottomLoginLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return (BottomLoginLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_login_layout, null, false, component);
  }

  public static BottomLoginLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_login_layout layout.
    return (BottomLoginLayoutBinding)bind(component, view, R.layout.bottom_login_layout);
  }
}

/*
 * Exposes the views of fragment_account as public final fields: the avatar, the login title, the
 * login and logout buttons, and six settings entries. It also provides static inflate and bind
 * entry points, each passing this layout's id to ViewDataBinding. The implementation locates every
 * view and calls the constructor once, so the fields are fixed from then on. No variables are
 * bound, so text, images and clicks are left to callers.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

/**
 * Base binding for fragment_account: the user header and the settings entries. No variables.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBookmarksSetting;

  @NonNull
  public final TextView btnCustomizeInterestSetting;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnHistorySetting;

  /**
   * Login and logout are Buttons, while the settings entries above and below are TextViews.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TextView btnRateApplication;

  @NonNull
  public final TextView btnTermsAndPoliciesSetting;

  /**
   * A plain ImageView: nothing in this binding sets its image.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Views arrive already resolved from the inflated layout, in argument order.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBookmarksSetting, TextView btnCustomizeInterestSetting, TextView btnFeedback,
      TextView btnHistorySetting, Button btnLogin, Button btnLogout, TextView btnRateApplication,
      TextView btnTermsAndPoliciesSetting, ImageView imgAvatar, TextView tvLoginTitle) {
    // Fields are assigned in alphabetical parameter order, not in the layout's slot order. The
    // implementation passes its slots to match.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookmarksSetting = btnBookmarksSetting;
    this.btnCustomizeInterestSetting = btnCustomizeInterestSetting;
    this.btnFeedback = btnFeedback;
    this.btnHistorySetting = btnHistorySetting;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnRateApplication = btnRateApplication;
    this.btnTermsAndPoliciesSetting = btnTermsAndPoliciesSetting;
    this.imgAvatar = imgAvatar;
    this.tvLoginTitle = tvLoginTitle;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. The cast assumes this layout id resolves
    // to a FragmentAccountBinding.
    return (FragmentAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return (FragmentAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_account layout.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}

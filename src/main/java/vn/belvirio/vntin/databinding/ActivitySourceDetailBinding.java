/*
 * Declares the view handles and the bindable ExploreItem for the source detail screen, and leaves
 * the binding logic to a subclass that implements setExploreItem. The static inflate and bind
 * methods all target the activity_source_detail layout. The forms without a component pass
 * DataBindingUtil's default component, and the result is cast to this type.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.belvirio.vntin.R;
import vn.belvirio.vntin.models.explore.ExploreItem;
import vn.belvirio.vntin.utils.FollowButton;

public abstract class ActivitySourceDetailBinding extends ViewDataBinding {
  @NonNull
  public final View articlesStatus;

  @NonNull
  public final TabLayout categoryTabs;

  @NonNull
  public final RoundedImageView exploreItemImage;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final ViewPager newsViewPager;

  @NonNull
  public final View noInternet;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setExploreItem. The subclass reads it when binding views and
   * again when copying the follow button's checked state back into the item.
   */
  @Bindable
  protected ExploreItem mExploreItem;

  /**
   * Views arrive in the order the subclass takes them from its bindings array. articlesStatus and
   * noInternet are both plain View, so swapping them would compile and attach the wrong views.
   */
  protected ActivitySourceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articlesStatus, TabLayout categoryTabs, RoundedImageView exploreItemImage,
      FollowButton followButton, ViewPager newsViewPager, View noInternet, TextView sourceName,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesStatus = articlesStatus;
    this.categoryTabs = categoryTabs;
    this.exploreItemImage = exploreItemImage;
    this.followButton = followButton;
    this.newsViewPager = newsViewPager;
    this.noInternet = noInternet;
    this.sourceName = sourceName;
    this.toolbar = toolbar;
  }

  public abstract void setExploreItem(@Nullable ExploreItem exploreItem);

  @Nullable
  public ExploreItem getExploreItem() {
    return mExploreItem;
  }

  @NonNull
  public static ActivitySourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; root and attachToRoot act as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySourceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_source_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ActivitySourceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_source_detail, null, false, component);
  }

  public static ActivitySourceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySourceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_source_detail instead of inflating a new
    // one.
    return (ActivitySourceDetailBinding)bind(component, view, R.layout.activity_source_detail);
  }
}

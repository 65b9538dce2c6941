/*
 * Declares the view handles of the story screen, among them the shimmer placeholder, the article
 * list and the no-internet view. It also provides static entry points that inflate or bind the
 * activity_story layout. The class has no bindable variables, so a subclass supplies the views
 * through the constructor and callers drive them directly.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.belvirio.vntin.R;

public abstract class ActivityStoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout interestsContainer;

  @NonNull
  public final RecyclerView newArticleList;

  @NonNull
  public final View noInternet;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final TextView storyNameTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored as passed. noInternet is typed only as View, so any view in that position
   * is accepted without a cast error.
   */
  protected ActivityStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout interestsContainer, RecyclerView newArticleList, View noInternet,
      ShimmerFrameLayout parentShimmerLayout, TextView storyNameTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestsContainer = interestsContainer;
    this.newArticleList = newArticleList;
    this.noInternet = noInternet;
    this.parentShimmerLayout = parentShimmerLayout;
    this.storyNameTitle = storyNameTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return (ActivityStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_story, null, false, component);
  }

  public static ActivityStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree inflated from activity_story instead of inflating a new one.
    return (ActivityStoryBinding)bind(component, view, R.layout.activity_story);
  }
}

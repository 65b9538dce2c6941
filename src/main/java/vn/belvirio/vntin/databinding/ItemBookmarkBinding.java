/*
 * Exposes the three views of the bookmark strip and holds its one bindable value, the handler for
 * taps on the section title. Callers set the handler through the abstract setter, which
 * ItemBookmarkBindingImpl implements to store it, mark a dirty bit and request a rebind. The
 * static inflate and bind methods create a binding for R.layout.item_bookmark, using
 * DataBindingUtil's default component when none is passed.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvirio.vntin.R;

/**
 * Binding for R.layout.item_bookmark, the horizontal strip of bookmarked articles in the feed. It
 * holds the top divider, the section title and the strip's RecyclerView. Its one bindable variable
 * is the click handler of the section title.
 */
public abstract class ItemBookmarkBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or layout manager on this list; the owner must supply both.
   */
  @NonNull
  public final RecyclerView articleRecycleView;

  /**
   * The only view the binding drives: executeBindings sets its click listener from
   * mViewFullCoverageHandler.
   */
  @NonNull
  public final TextView section;

  /**
   * Typed as a plain View; it is only exposed, never touched by the binding.
   */
  @NonNull
  public final View topDivider;

  /**
   * Written through the subclass setter so the dirty bit and rebind happen with it; a direct
   * assignment would not reach the view.
   */
  @Bindable
  protected View.OnClickListener mViewFullCoverageHandler;

  protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleRecycleView, TextView section, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecycleView = articleRecycleView;
    this.section = section;
    this.topDivider = topDivider;
  }

  /**
   * A null value removes the section title's click listener.
   */
  public abstract void setViewFullCoverageHandler(@Nullable View.OnClickListener viewFullCoverageHandler);

  @Nullable
  public View.OnClickListener getViewFullCoverageHandler() {
    // Returns the last handler set, or null before the first call.
    return mViewFullCoverageHandler;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root, as a RecyclerView adapter needs for a new item
    // view.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }

  public static ItemBookmarkBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
  }
}

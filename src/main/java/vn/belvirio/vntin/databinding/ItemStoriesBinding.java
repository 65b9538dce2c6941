/*
 * Declares the story-row binding. It gives callers the slider and the divider to configure
 * directly, plus a single handler variable for the full-coverage link. The static helpers inflate
 * or bind R.layout.item_stories through ViewDataBinding. The subclass implements
 * setViewFullCoverageHandler: it stores the handler and schedules a rebind. The getter returns the
 * stored field.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

import vn.belvirio.vntin.R;

/**
 * Binding for R.layout.item_stories, a story row of the feed. It holds the top divider and the
 * article slider. Its one bindable variable is the click handler of the full-coverage link.
 */
public abstract class ItemStoriesBinding extends ViewDataBinding {
  /**
   * No binding expression targets the slider, so its adapter and content are set outside this
   * class.
   */
  @NonNull
  public final SliderView articleSlider;

  /**
   * Mapped by id only; no binding expression changes it.
   */
  @NonNull
  public final View topDivider;

  /**
   * Bound to the text link, not to the slider or the root.
   */
  @Bindable
  protected View.OnClickListener mViewFullCoverageHandler;

  /**
   * The arguments arrive cast from slots 3 and 2 of the subclass's array. _localFieldCount is 0.
   */
  protected ItemStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView articleSlider, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSlider = articleSlider;
    this.topDivider = topDivider;
  }

  /**
   * A null value removes the link's click listener.
   */
  public abstract void setViewFullCoverageHandler(@Nullable View.OnClickListener viewFullCoverageHandler);

  @Nullable
  public View.OnClickListener getViewFullCoverageHandler() {
    return mViewFullCoverageHandler;
  }

  /**
   * attachToRoot chooses between adding the row to root and borrowing only root's layout
   * parameters.
   */
  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoriesBinding>inflateInternal(inflater, R.layout.item_stories, root, attachToRoot, component);
  }

  /**
   * Returns a row with no parent.
   */
  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoriesBinding>inflateInternal(inflater, R.layout.item_stories, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_stories.
   */
  public static ItemStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoriesBinding)bind(component, view, R.layout.item_stories);
  }
}

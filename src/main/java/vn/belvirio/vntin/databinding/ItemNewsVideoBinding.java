/*
 * Declares the binding type for an article body's video block. The subclass hands in the video
 * player once. The NewsDetail block sits in a bindable field that setData writes and getData
 * reads. The static inflate and bind overloads create or wrap R.layout.item_news_video and pass
 * DataBindingUtil's default component when none is given.
 */
package vn.belvirio.vntin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;
import vn.belvirio.vntin.models.NewsDetail;

/**
 * Binding for R.layout.item_news_video, a video block of an article body. It holds the video
 * player. Its bindable variable is the NewsDetail block, whose description is the caption.
 */
public abstract class ItemNewsVideoBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass found by its id; the binding pass never touches it.
   */
  @NonNull
  public final VideoView videoPlayer;

  @Bindable
  protected NewsDetail mData;

  protected ItemNewsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  /**
   * A null block clears the caption.
   */
  public abstract void setData(@Nullable NewsDetail data);

  @Nullable
  public NewsDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsVideoBinding>inflateInternal(inflater, R.layout.item_news_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsVideoBinding>inflateInternal(inflater, R.layout.item_news_video, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_news_video layout.
   */
  public static ItemNewsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsVideoBinding)bind(component, view, R.layout.item_news_video);
  }
}

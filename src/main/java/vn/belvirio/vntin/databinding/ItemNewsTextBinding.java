/*
 * Declares the binding type for an article body's text block. The block's text is a bindable
 * String that setData writes and getData reads back, and no view references are kept. The static
 * inflate and bind overloads create or wrap R.layout.item_news_text and pass DataBindingUtil's
 * default component when none is given.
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

import vn.belvirio.vntin.R;

/**
 * Binding for R.layout.item_news_text, a text block of an article body. The layout is one TextView
 * bound to the String variable, so no view is exposed.
 */
public abstract class ItemNewsTextBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  /**
   * Passes no views, because the only view is the root, which the subclass keeps.
   */
  protected ItemNewsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null value clears the text.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsTextBinding>inflateInternal(inflater, R.layout.item_news_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemNewsTextBinding>inflateInternal(inflater, R.layout.item_news_text, null, false, component);
  }

  public static ItemNewsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsTextBinding)bind(component, view, R.layout.item_news_text);
  }
}

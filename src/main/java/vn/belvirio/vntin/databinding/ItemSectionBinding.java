/*
 * Declares the section-row binding. Callers get it through the static inflate and bind helpers,
 * which all reach ViewDataBinding with R.layout.item_section and either the default component or
 * the one passed in. The caller then hands an article to setNewsarticle. The subclass implements
 * that setter: it stores the article and schedules a rebind. getNewsarticle only reads the stored
 * field back.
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
import vn.belvirio.vntin.models.NewsArticle;

/**
 * Binding for R.layout.item_section, a section heading in the feed. It holds the top divider. Its
 * bindable variable is the NewsArticle whose title is the heading.
 */
public abstract class ItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  /**
   * Holds the last article passed in. The title on screen may still show the previous article
   * until the pending binding pass runs.
   */
  @Bindable
  protected NewsArticle mNewsarticle;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
  }

  /**
   * A null article clears the heading.
   */
  public abstract void setNewsarticle(@Nullable NewsArticle newsarticle);

  @Nullable
  public NewsArticle getNewsarticle() {
    return mNewsarticle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is left unattached.
   */
  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned row is detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_section.
   */
  public static ItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}

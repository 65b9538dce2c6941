/*
 * Concrete landing page binding. The constructor maps the inflated tree into eight slots, keeps
 * the views it needs and requests a first full pass. Setters store a value, raise its bit and
 * schedule a rebind. executeBindings then takes and clears the bits under the lock and writes only
 * the views whose bits are set. mDirtyFlags is the state shared between setters on any thread and
 * the binding pass.
 */
package vn.belvirio.vntin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

/**
 * Binds selectedItems to the counter text and enabled to the finish button. Each variable owns
 * one dirty bit (0x1, 0x2), and bit 0x4 means refresh everything.
 */
public class ActivityLandingPageBindingImpl extends ActivityLandingPageBinding {

  /**
   * Null because this layout has no include tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 and 2 (counter and finish button) are found by tag, the rest by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.skip_textview, 3);
    sViewsWithIds.put(R.id.no_internet, 4);
    sViewsWithIds.put(R.id.category_grid_view, 5);
    sViewsWithIds.put(R.id.parentShimmerLayout, 6);
    sViewsWithIds.put(R.id.shimmer_grid_view, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 8 must exceed the highest slot in use (7), or mapBindings would index past
    // the end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLandingPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means neither variable is observed, so no field change ever starts
    // a rebind.
    super(bindingComponent, root, 0
        , (android.widget.GridView) bindings[5]
        , (android.widget.Button) bindings[2]
        , (android.view.View) bindings[4]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
        , (android.widget.GridView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    // The lookup tags on the three tag-found views are cleared once the views are mapped, so
    // layout tags don't stay on them.
    this.finishButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding, so DataBindingUtil.getBinding on that root returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment rather than an OR, because both masks (0x6 and 0x5) include 0x4, so
      // earlier bits add nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any raised bit counts as pending, including the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variable ids: 19 = selectedItems, 9 = enabled
    boolean variableSet = true;
    if (19 == variableId) {
      setSelectedItems((java.lang.String) variable);
    }
    else if (9 == variableId) {
      // A null or non-Boolean argument throws here during unboxing instead of being ignored.
      setEnabled((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedItems(@Nullable java.lang.String SelectedItems) {
    // The field is written before the bit is raised, so the pass that sees the bit reads this
    // value.
    this.mSelectedItems = SelectedItems;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners for id 19 hear of the change at once, but the view updates only in
    // executeBindings.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setEnabled(boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is an observable field, so returning false never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String selectedItems = mSelectedItems;
    // The values are read once per pass, after the flags are taken. A setter that runs now raises
    // its bit again and gets its own later pass.
    boolean enabled = mEnabled;

    // 0x6 is enabled (0x2) or a full refresh (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: setEnabled(true) raises 0x2, and 0x2 & 0x6 = 2 enables the button, while 0x2 &
      // 0x5 = 0 leaves the text alone.
      this.finishButton.setEnabled(enabled);
    }
    // 0x5 is selectedItems (0x1) or a full refresh (0x4).
    if ((dirtyFlags & 0x5L) != 0) {

      // TextViewBindingAdapter.setText skips the write when the text is unchanged, so repeated
      // full passes don't reset the view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectedItems);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selectedItems
      flag 1 (0x2L): enabled
      flag 2 (0x4L): null
  flag mapping end*/
}

/*
 * Concrete binding for activity_edit_interests. The constructor walks the inflated tree once
 * through mapBindings and uses the id table to place views in a seven-slot array, then hands those
 * slots to the parent's fields. Because the layout has no variables or observed fields, the
 * dirty-flag cycle only records that a rebind was requested. executeBindings clears that flag
 * without updating any view.
 */
package vn.belvirio.vntin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

public class ActivityEditInterestsBindingImpl extends ActivityEditInterestsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.disconnected, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.interests_container, 3);
    sViewsWithIds.put(R.id.parentShimmerLayout, 4);
    sViewsWithIds.put(R.id.shimmer_grid_view, 5);
    sViewsWithIds.put(R.id.category_grid_view, 6);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * -1 marks every bit dirty at construction. invalidateAll then narrows the flags to the single
   * bit 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditInterestsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings must finish before the private constructor runs, because the super call reads
    // slots 1 through 6 from its result.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityEditInterestsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.GridView) bindings[6]
        , (android.widget.FrameLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        , (android.widget.GridView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag lets the binding be found again from the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 under the lock makes hasPendingBindings report true until executeBindings resets
      // it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored. The method returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and zeroed under the lock so that hasPendingBindings turns false. With no
    // variables, no view updates follow.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

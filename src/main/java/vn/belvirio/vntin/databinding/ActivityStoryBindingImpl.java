/*
 * Binds the activity_story layout by finding the root RelativeLayout and six views by id, then
 * passing them to the base class in the order its parameters declare. There are no bound values,
 * so the single dirty bit only records that the first, empty pass has not run yet.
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
 * The layout has no variables or bound expressions, so this binding only maps views by id.
 */
public class ActivityStoryBindingImpl extends ActivityStoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array, and the private constructor casts by slot
    // index, so a number here must match the index read there: toolbar goes to slot 1 and is cast
    // to Toolbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.story_name_title, 2);
    sViewsWithIds.put(R.id.interests_container, 3);
    sViewsWithIds.put(R.id.new_article_list, 4);
    sViewsWithIds.put(R.id.parentShimmerLayout, 5);
    sViewsWithIds.put(R.id.no_internet, 6);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityStoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 is the root in slot 0 plus the six ids in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityStoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[6]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup on that view can find it.
    setRootTag(root);
    // Sets the dirty bit and schedules the first pass. hasPendingBindings stays true until
    // executeBindings clears the bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // The layout declares no variables: every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock is the whole pass. Afterwards
    // hasPendingBindings reports false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

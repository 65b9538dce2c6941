/*
 * Binds the fragment_news layout, which has no bound expressions, by resolving its fourteen views
 * once. The public constructor fills a fourteen-slot array through mapBindings, and the private
 * constructor casts each slot and passes them to FragmentNewsBinding in that class's alphabetical
 * argument order. A single dirty bit, set by invalidateAll and cleared by executeBindings, is the
 * only state.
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
public class FragmentNewsBindingImpl extends FragmentNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the CoordinatorLayout root, so ids fill slots 1 to 13 and the array size is 13 + 1
    // = 14.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.new_article_list_container, 2);
    sViewsWithIds.put(R.id.new_article_list, 3);
    sViewsWithIds.put(R.id.parentShimmerLayout, 4);
    sViewsWithIds.put(R.id.empty_article_icon, 5);
    sViewsWithIds.put(R.id.layout_item_continue_reading, 6);
    sViewsWithIds.put(R.id.img_continue_reading, 7);
    sViewsWithIds.put(R.id.tv_title_continue_reading, 8);
    sViewsWithIds.put(R.id.tv_source_continue_reading, 9);
    sViewsWithIds.put(R.id.tv_time_continue_reading, 10);
    sViewsWithIds.put(R.id.btn_more_continue_reading, 11);
    sViewsWithIds.put(R.id.btn_remove_item_continue_reading, 12);
    sViewsWithIds.put(R.id.no_internet, 13);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and argument order differ. For example tv_title_continue_reading sits in slot 8
    // but is the last argument, while btn_more_continue_reading in slot 11 is the first. Any new
    // id needs both its slot and its position in this list kept in step.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.view.View) bindings[13]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // The root has no public field; it is kept only to clear its tag.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag here, so plain assignment is enough.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The same lock guards every read and write of the flag.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting the flag lets hasPendingBindings return false once a pass has run.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

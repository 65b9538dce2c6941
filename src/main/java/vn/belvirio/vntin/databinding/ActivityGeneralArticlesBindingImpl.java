/*
 * Holds the views of the general articles layout, none of which receive data values, and nests the
 * binding of an included shimmer layout. Invalidation, the pending check, the lifecycle owner and
 * the bind pass are all passed on to that nested binding, so parent and child stay in step. The
 * constructor maps 12 slots, registers the nested binding, and ends with invalidateAll.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.belvirio.vntin.R;

public class ActivityGeneralArticlesBindingImpl extends ActivityGeneralArticlesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 12 slots; the entry says the view at slot 2 contains one included
        // item_shimmer_for_you layout, whose binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"item_shimmer_for_you"},
            new int[] {6},
            new int[] {R.layout.item_shimmer_for_you});
        // Views found by id; slots 0 to 2 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.history_status, 3);
        sViewsWithIds.put(R.id.bookmark_status, 4);
        sViewsWithIds.put(R.id.layout_disconnection, 5);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.article_list_container, 8);
        sViewsWithIds.put(R.id.new_article_list, 9);
        sViewsWithIds.put(R.id.parentShimmerLayout, 10);
        sViewsWithIds.put(R.id.top_progress_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * This is the binding created for the include, not a View.
     */
    @Nullable
    private final vn.belvirio.vntin.databinding.ItemShimmerForYouBinding mboundView21;

    public ActivityGeneralArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        super(bindingComponent, root, localFieldCount
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Only the tag-located views have their binding tags cleared.
        this.interestsContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (vn.belvirio.vntin.databinding.ItemShimmerForYouBinding) bindings[6];
        // Registers the nested binding with this one as its container.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is used here; the nested binding is invalidated too, so a full
                // refresh reaches the shimmer views.
                mDirtyFlags = 0x1L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so waiting on this binding
        // also waits for the child.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both follow one lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared, but no values are bound at this level; the only work left is
            // running the nested binding's pending pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Applies the story row's full-coverage handler in the same way for the v21 layout. The setter and
 * setVariable store the handler, set bit 0x1 and request a rebind. executeBindings clears the bits
 * and, for any bit in 0x3, sets the listener on the link TextView. The constructor maps four
 * slots, clears the lookup tags, stores itself on the root and calls invalidateAll, so the first
 * pass always runs.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

/**
 * Binding for layout-v21/item_stories. The v21 layout has the same views, so the slots and
 * bindings are those of ItemStoriesBindingImpl.
 */
public class ItemStoriesBindingV21Impl extends ItemStoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and the full-coverage link; the divider and the slider follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 2);
        sViewsWithIds.put(R.id.article_slider, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemStoriesBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from one walk of the view tree, and the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoriesBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slider from slot 3, divider from slot 2; these must stay in step with the id map.
        super(bindingComponent, root, 0
            , (com.smarteist.autoimageslider.SliderView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 pending, so the listener is applied even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the pending bits. Any value inside 0x3 is enough
                // for the listener step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever either the handler bit or the invalidate bit is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is viewFullCoverageHandler.
        if (11 == variableId) {
            setViewFullCoverageHandler((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewFullCoverageHandler(@Nullable android.view.View.OnClickListener ViewFullCoverageHandler) {
        this.mViewFullCoverageHandler = ViewFullCoverageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 11. The view change itself waits for the pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets a setter called during the pass leave its bit for the
            // next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewFullCoverageHandler = mViewFullCoverageHandler;
        if ((dirtyFlags & 0x3L) != 0) {

            // The link under the slider opens the whole story.
            this.mboundView1.setOnClickListener(viewFullCoverageHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewFullCoverageHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Applies the "view all" click handler to the layout's clickable text view and batches changes
 * with a bit mask of dirty flags. The setter stores the value, raises its flag and asks for a
 * rebind. executeBindings later copies and clears the flags under the instance lock and pushes the
 * handler to the view only when its flag or the rebind-all flag is set. invalidateAll, called at
 * the end of construction, forces that first full pass.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

public class ItemExploreBindingImpl extends ItemExploreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound expression are found by id and stored at these array
        // slots; slots 0 and 1 hold the root and the handler's text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.explore_title, 2);
        sViewsWithIds.put(R.id.item_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags once mapBindings has used them to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x2 bit alone already makes executeBindings refresh
                // everything, so earlier bits need not be kept.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 12 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        if (12 == variableId) {
            setViewAllClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewAllClickHandler(@Nullable android.view.View.OnClickListener ViewAllClickHandler) {
        this.mViewAllClickHandler = ViewAllClickHandler;
        synchronized(this) {
            // Example: flags 0 become 0x1; at the next pass 0x1 & 0x3 is nonzero, so the listener,
            // possibly null, is set on the text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewAllClickHandler = mViewAllClickHandler;
        // 0x3 combines the handler bit and the rebind-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewAllClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewAllClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

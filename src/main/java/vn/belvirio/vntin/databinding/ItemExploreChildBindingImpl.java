/*
 * Shows an ExploreItem's name in the row's text view, sets the row's click handler and puts the
 * item in the row's tag. setItem and setOnExploreItemClickHandler each store a value, set their
 * own dirty bit and ask for a rebind. executeBindings snapshots and clears the bits under the
 * lock, then updates only the views whose inputs changed. The constructor ends with invalidateAll,
 * whose bit selects every update for the first pass.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

public class ItemExploreChildBindingImpl extends ItemExploreChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the topic image is found by id, at slot 2; slots 0 and 1 hold the row and its name
        // text.
        sViewsWithIds.put(R.id.topic_image, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemExploreChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExploreChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit; it matches both masks used in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 1 sets the item and id 13 the handler; other ids return false.
        if (1 == variableId) {
            setItem((vn.belvirio.vntin.models.explore.ExploreItem) variable);
        }
        else if (13 == variableId) {
            setOnExploreItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vn.belvirio.vntin.models.explore.ExploreItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnExploreItemClickHandler(@Nullable android.view.View.OnClickListener OnExploreItemClickHandler) {
        this.mOnExploreItemClickHandler = OnExploreItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        java.lang.String itemName = null;
        vn.belvirio.vntin.models.explore.ExploreItem item = mItem;
        android.view.View.OnClickListener onExploreItemClickHandler = mOnExploreItemClickHandler;

        // 0x5 is the item bit plus the rebind-all bit. A null item leaves itemName null, and the
        // text is then set from null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // 0x6 is the handler bit plus rebind-all. Example: after only setItem the flags are 0x1;
        // 0x1 & 0x6 is 0, so the listener is left alone, while 0x1 & 0x5 triggers the text and tag
        // update.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(onExploreItemClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The row's tag carries the item, so code handed the clicked row can read which item
            // it shows.
            this.mboundView0.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): OnExploreItemClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}

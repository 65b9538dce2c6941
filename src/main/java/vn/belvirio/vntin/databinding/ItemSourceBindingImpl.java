/*
 * Pushes an ExploreItem and a click handler into the source row. Each setter stores its value, ORs
 * its own bit into mDirtyFlags (0x1 for the item, 0x2 for the handler) and requests a rebind.
 * executeBindings then snapshots and clears the bits and checks two masks. An item change rewrites
 * the name, the checked state and both tags, while a handler change only replaces the container's
 * listener. The constructor's invalidateAll makes the first pass apply both groups.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

public class ItemSourceBindingImpl extends ItemSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root row (0), the name (1) and the follow button (2) are found by tag; only the
        // image is found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.source_image, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is itself the itemContainer field, so it is stored through the
        // base class rather than as a private view.
        super(bindingComponent, root, 0
            , (vn.belvirio.vntin.utils.FollowButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            );
        // The lookup tags are cleared before the binding pass reuses these same tags to hold the
        // item.
        this.followButton.setTag(null);
        this.itemContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6.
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
        // 2: exploreItem, 7: onClickHandler. Any other id returns false.
        if (2 == variableId) {
            setExploreItem((vn.belvirio.vntin.models.explore.ExploreItem) variable);
        }
        else if (7 == variableId) {
            setOnClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExploreItem(@Nullable vn.belvirio.vntin.models.explore.ExploreItem ExploreItem) {
        this.mExploreItem = ExploreItem;
        synchronized(this) {
            // Only the 0x5 group depends on this bit, so setting the item never touches the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOnClickHandler(@Nullable android.view.View.OnClickListener OnClickHandler) {
        this.mOnClickHandler = OnClickHandler;
        synchronized(this) {
            // Only the 0x6 group depends on this bit, so the name and the tags are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Snapshot and reset under the lock, so that a setter running mid-pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.belvirio.vntin.models.explore.ExploreItem exploreItem = mExploreItem;
        android.view.View.OnClickListener onClickHandler = mOnClickHandler;
        java.lang.String exploreItemName = null;
        boolean exploreItemFollowed = false;

        // Example: setExploreItem alone leaves 0x1. 0x1 & 0x5 is nonzero while 0x1 & 0x6 is 0.
        // setOnClickHandler alone gives 0x2, which passes only the 0x6 mask.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the name stays null and followed stays false, so the text is
                // cleared and the button is unchecked.
                if (exploreItem != null) {
                    // read exploreItem.name
                    exploreItemName = exploreItem.getName();
                    // read exploreItem.followed
                    exploreItemFollowed = exploreItem.isFollowed();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followButton, exploreItemFollowed);
            // The follow button's listener and the row's listener both read the item from the
            // clicked view's tag.
            this.followButton.setTag(exploreItem);
            // A null item also nulls both tags, so listeners that read them must handle null.
            this.itemContainer.setTag(exploreItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, exploreItemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemContainer.setOnClickListener(onClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exploreItem
        flag 1 (0x2L): onClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}

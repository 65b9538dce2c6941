/*
 * Implements the video block binding. The root and the caption are tagged views in slots 0 and 1,
 * and the player is found by id in slot 2. setData stores the block and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes both bits under the lock and puts the block's
 * description in the caption. The player is passed to the base class and never written during a
 * pass.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

public class ItemNewsVideoBindingImpl extends ItemNewsVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and the caption; the player follows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemNewsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the two tagged views and the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.VideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find the root and the caption are cleared once the slots are filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is data.
        if (4 == variableId) {
            // The cast throws ClassCastException for a value that is not a NewsDetail.
            setData((vn.belvirio.vntin.models.NewsDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable vn.belvirio.vntin.models.NewsDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // Set after the field is written, so a pass that sees 0x1 reads this block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Clearing under the lock means a setData during the pass sets its bit again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        vn.belvirio.vntin.models.NewsDetail data = mData;
        java.lang.String dataDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null block leaves the description null, which clears the caption.
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the caption text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

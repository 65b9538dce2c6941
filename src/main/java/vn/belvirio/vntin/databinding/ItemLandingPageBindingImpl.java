/*
 * Shows a Topic's trimmed name in a text view inside a GridViewItem root, using a bitmask of dirty
 * flags to decide when to redraw. The constructor finds the views once through mapBindings and
 * then calls invalidateAll, so the first bind pass writes everything. setInterest stores the
 * topic, sets bit 0x2, notifies property 16 and requests a rebind. executeBindings later takes a
 * copy of the flags and clears them under the object lock, then writes the text when the interest
 * bit or the full-rebind bit is set. setHandlers only stores the listener; it sets no flag and
 * requests no rebind.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvirio.vntin.R;

public class ItemLandingPageBindingImpl extends ItemLandingPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views with no binding expression get slots 2 and 3 of the bindings array; slots
        // 0 and 1 are the root and the text view that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.interest_image, 2);
        sViewsWithIds.put(R.id.selected_icon, 3);
    }
    @NonNull
    private final vn.belvirio.vntin.utils.GridViewItem mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 passed to mapBindings covers slots 0 to 3, so it must grow if another view id
        // is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (vn.belvirio.vntin.utils.GridViewItem) bindings[0];
        // The tag has done its job once the view is in the array, so it is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs last so that the first bind pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind everything". It replaces the all-ones start value, and the
                // 0x6 mask in executeBindings includes it, so the text is written once even if no
                // topic was ever set.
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
        // Ids 17 and 16 are handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 17: handlers
        if (17 == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
        }
        // 16: interest
        else if (16 == variableId) {
            setInterest((vn.belvirio.vntin.models.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable android.view.View.OnClickListener Handlers) {
        // Only stored. executeBindings in this class never reads mHandlers, and the dirty flags
        // are left unchanged.
        this.mHandlers = Handlers;
    }
    @Override
    public void setInterest(@Nullable vn.belvirio.vntin.models.Topic Interest) {
        this.mInterest = Interest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of bindable property 16 are told before the rebind is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (the field count passed to super is 0), so no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under the same lock the setters use. A bit set by
            // another thread after this point stays in mDirtyFlags for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.belvirio.vntin.models.Topic interest = mInterest;
        java.lang.String interestTrimmedName = null;

        // 0x6 is interest (0x2) or full rebind (0x4). The handlers bit 0x1 never reaches this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null topic or a null name leaves the value null, which clears the text; a name
                // of "  Tech " ends up as "Tech".
                if (interest != null) {
                    // read interest.name
                    interestTrimmedName = interest.getName();
                }


                if (interestTrimmedName != null) {
                    // read interest.name.trim()
                    interestTrimmedName = interestTrimmedName.trim();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, interestTrimmedName);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x4 before any
     * bind pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): interest
        flag 2 (0x4L): null
    flag mapping end*/
}

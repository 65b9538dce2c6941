/*
 * Binds four nullable Boolean variables of the edit-sources screen to the visibility of its views.
 * A setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the object lock and, wherever a bit is set, sets the
 * matching views to VISIBLE or GONE. The constructor places every view in a slot of the array that
 * mapBindings returns, passes the slots to the superclass, and finishes with invalidateAll so that
 * the first pass applies every value.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.belvirio.vntin.R;

public class ActivityEditSourcesBindingV21Impl extends ActivityEditSourcesBinding  {

    /**
     * No layouts are included, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 14-entry bindings array. no_result_container is found by
        // its id at slot 7, which is why the constructor does not clear its tag; slots 0 to 6 are
        // found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_result_container, 7);
        sViewsWithIds.put(R.id.no_internet, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.source_search, 10);
        sViewsWithIds.put(R.id.clear_text, 11);
        sViewsWithIds.put(R.id.sources_container, 12);
        sViewsWithIds.put(R.id.following_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView5 is the only one of these four containers that receives a value, a visibility
     * shared with unfollowedList.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills 14 slots, indexes 0 to 13. localFieldCount is
     * 0 because this binding watches no observable fields.
     */
    public ActivityEditSourcesBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot numbers: slot 11 is the clear_text ImageView, slot 10 the
     * source_search EditText and slot 7 the no-result view, typed as plain View.
     */
    private ActivityEditSourcesBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        super(bindingComponent, root, localFieldCount
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Only views found by binding tag have their tags cleared, removing the markers that
        // mapBindings matched on; views found by id in sViewsWithIds are skipped.
        this.followedList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.parentShimmerLayout.setTag(null);
        this.unfollowedList.setTag(null);
        // Ties the root view to this binding so a lookup from that view returns this instance.
        setRootTag(root);
        // Called last, once every field is set, so the first bind pass writes all five bound
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so the next pass refreshes all four
                // visibility groups. Pending single-variable bits are overwritten, but 0x10
                // already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet consumed some change; the check
            // takes the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by numeric variable id. An unknown id returns false and changes nothing, and a
        // non-null value that is not a Boolean throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setIsSourceLoading((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setIsMoreSourceVisible((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setIsNoResult((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setIsFollowingVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views update only later, in executeBindings. A null value is accepted and shows as GONE.
     * Listeners are told id 3, matching the id that setVariable routes here.
     */
    public void setIsSourceLoading(@Nullable java.lang.Boolean IsSourceLoading) {
        this.mIsSourceLoading = IsSourceLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 controls two views, mboundView5 and unfollowedList; listeners are told id 14.
     */
    public void setIsMoreSourceVisible(@Nullable java.lang.Boolean IsMoreSourceVisible) {
        this.mIsMoreSourceVisible = IsMoreSourceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x4 controls noResultContainer only; listeners are told id 18.
     */
    public void setIsNoResult(@Nullable java.lang.Boolean IsNoResult) {
        this.mIsNoResult = IsNoResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x8 controls followedList only; listeners are told id 6.
     */
    public void setIsFollowingVisible(@Nullable java.lang.Boolean IsFollowingVisible) {
        this.mIsFollowingVisible = IsFollowingVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a setter called during this pass leaves
        // its bit for a following pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Because the fields are read after the flags are cleared, a concurrent setter's value is
        // either used now or flagged again for the next pass.
        java.lang.Boolean isSourceLoading = mIsSourceLoading;
        java.lang.Boolean isMoreSourceVisible = mIsMoreSourceVisible;
        java.lang.Boolean isNoResult = mIsNoResult;
        java.lang.Boolean isFollowingVisible = mIsFollowingVisible;

        int isSourceLoadingViewVISIBLEViewGONE = 0;
        int isMoreSourceVisibleViewVISIBLEViewGONE = 0;
        boolean isNoResultBoolean = false;
        int isNoResultViewVISIBLEViewGONE = 0;
        int isFollowingVisibleViewVISIBLEViewGONE = 0;
        boolean isSourceLoadingBoolean = false;
        boolean isMoreSourceVisibleBoolean = false;
        boolean isFollowingVisibleBoolean = false;

        // Mask 0x11 matches setter bit 0x1 or invalidate-all bit 0x10, and safeUnbox maps a null
        // Boolean to false. Example: setIsSourceLoading(false) leaves flags 0x1; 0x1 & 0x11 is
        // nonzero, so parentShimmerLayout is set to GONE, while the masks 0x12, 0x14 and 0x18 give
        // zero and those views are not touched.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read isSourceLoading
                    isSourceLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSourceLoading);
                if((dirtyFlags & 0x11L) != 0) {
                    if(isSourceLoadingBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read isSourceLoading ? View.VISIBLE : View.GONE
                    isSourceLoadingViewVISIBLEViewGONE = ((isSourceLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x12 matches bit 0x2 or 0x10; null unboxes to false and yields GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read isMoreSourceVisible
                    isMoreSourceVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isMoreSourceVisible);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isMoreSourceVisibleBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read isMoreSourceVisible ? View.VISIBLE : View.GONE
                    isMoreSourceVisibleViewVISIBLEViewGONE = ((isMoreSourceVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 matches bit 0x4 or 0x10; null counts as false and keeps the no-result view
        // hidden.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read isNoResult
                    isNoResultBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNoResult);
                if((dirtyFlags & 0x14L) != 0) {
                    if(isNoResultBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isNoResult ? View.VISIBLE : View.GONE
                    isNoResultViewVISIBLEViewGONE = ((isNoResultBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 matches bit 0x8 or 0x10; null counts as false and hides the followed list.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read isFollowingVisible
                    isFollowingVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFollowingVisible);
                if((dirtyFlags & 0x18L) != 0) {
                    if(isFollowingVisibleBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isFollowingVisible ? View.VISIBLE : View.GONE
                    isFollowingVisibleViewVISIBLEViewGONE = ((isFollowingVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write reuses the mask of the block that computed its value, so a view never
        // receives a value that was not computed in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.followedList.setVisibility(isFollowingVisibleViewVISIBLEViewGONE);
        }
        // Both views take one value, so the text and the unfollowed list always appear and
        // disappear together.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView5.setVisibility(isMoreSourceVisibleViewVISIBLEViewGONE);
            this.unfollowedList.setVisibility(isMoreSourceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.noResultContainer.setVisibility(isNoResultViewVISIBLEViewGONE);
        }
        // Example: right after construction the flags are 0x10, all masks match, and every bound
        // view gets a visibility from the current values.
        if ((dirtyFlags & 0x11L) != 0) {

            this.parentShimmerLayout.setVisibility(isSourceLoadingViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSourceLoading
        flag 1 (0x2L): isMoreSourceVisible
        flag 2 (0x4L): isNoResult
        flag 3 (0x8L): isFollowingVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): isNoResult ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isNoResult ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isSourceLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isSourceLoading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isMoreSourceVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isMoreSourceVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isFollowingVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isFollowingVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds four nullable Boolean variables of the edit-sources screen to the visibility of its views.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. Later,
 * executeBindings takes and clears those bits under the object lock and, for each bit that is set,
 * turns the Boolean into VISIBLE or GONE for the matching views. The constructor resolves every
 * view into a slot of one array through mapBindings and hands the slots to the superclass. It ends
 * with invalidateAll, so the first pass applies all four values even if no setter was called.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.belvirio.vntin.R;

public class ActivityEditSourcesBindingImpl extends ActivityEditSourcesBinding  {

    /**
     * No layouts are included, so mapBindings is given a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 14-entry bindings array; views not listed here, such as
        // those at slots 0 to 7, are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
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
     * Of these four containers only mboundView5 ever receives a value: its visibility follows
     * isMoreSourceVisible together with unfollowedList.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and returns 14 slots, indexes 0 to 13;
     * localFieldCount is 0 because no observable fields are watched.
     */
    public ActivityEditSourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each index passed to super must match the slot the view was given by tag or by
     * sViewsWithIds, e.g. slot 11 is the clear_text ImageView and slot 9 the toolbar.
     */
    private ActivityEditSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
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
        // Clearing the tags of the tag-located views (followedList, the four containers,
        // noResultContainer, parentShimmerLayout, unfollowedList) removes the binding markers that
        // mapBindings matched on.
        this.followedList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.noResultContainer.setTag(null);
        this.parentShimmerLayout.setTag(null);
        this.unfollowedList.setTag(null);
        // Links the root view to this binding so a lookup from that view returns this instance.
        setRootTag(root);
        // Called last, after every field is assigned, so the first bind pass writes the visibility
        // of all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so one pass after this
                // updates all four visibility groups; any single-variable bits pending before are
                // replaced, which loses nothing because 0x10 covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed; the read holds
            // the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id. An unknown id changes nothing and returns false,
        // while a non-null value that is not a Boolean makes the cast throw ClassCastException.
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
     * The view changes only when executeBindings runs, not here. Null is accepted and later shows
     * as GONE. Listeners are notified with id 3, the same id setVariable routes here.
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
     * Bit 0x2 drives two views at once, mboundView5 and unfollowedList; listeners get id 14.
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
     * Bit 0x4 drives only noResultContainer; listeners get id 18.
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
     * Bit 0x8 drives only followedList; listeners get id 6.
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
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value stored by a concurrent
        // setter is either seen now or flagged for the next pass.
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

        // Mask 0x11 matches the setter bit 0x1 or the invalidate-all bit 0x10. safeUnbox turns a
        // null Boolean into false, so null hides the shimmer. Example: after
        // setIsSourceLoading(true) the flags are 0x1; 0x1 & 0x11 is nonzero, so
        // parentShimmerLayout becomes VISIBLE, while 0x1 & 0x12, 0x14 and 0x18 are all zero and
        // the other views are left as they are.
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
        // Mask 0x12 matches bit 0x2 or 0x10; a null isMoreSourceVisible unboxes to false and gives
        // GONE.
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
        // Mask 0x14 matches bit 0x4 or 0x10; null counts as false, so the no-result block stays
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
        // Each write below uses the same mask as the block that computed its value, so a view is
        // only written with a value computed in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.followedList.setVisibility(isFollowingVisibleViewVISIBLEViewGONE);
        }
        // One value feeds two views, so the text and the unfollowed list always show or hide
        // together.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView5.setVisibility(isMoreSourceVisibleViewVISIBLEViewGONE);
            this.unfollowedList.setVisibility(isMoreSourceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.noResultContainer.setVisibility(isNoResultViewVISIBLEViewGONE);
        }
        // Example: after invalidateAll the flags are 0x10, every mask matches, and all five views
        // get a visibility from the current four values.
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

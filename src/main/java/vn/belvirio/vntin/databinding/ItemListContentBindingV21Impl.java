/*
 * Binds one news list row from the v21 layout: the title, the source name followed by a separator,
 * the publish date, the inner row's tag and its click listener. The constructor maps the inflated
 * views into slots, hands the typed views to the base class and calls invalidateAll, so the first
 * pass fills every view. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the view groups
 * whose mask overlaps them. The dirty bits are the only state shared between callers and the
 * binding pass.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.belvirio.vntin.R;

/**
 * Binding for layout-v21/item_list_content. The v21 layout has the same views, so the slots and
 * bindings are those of ItemListContentBindingImpl.
 */
public class ItemListContentBindingV21Impl extends ItemListContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_0, 5);
        sViewsWithIds.put(R.id.news_image, 6);
        sViewsWithIds.put(R.id.main_2, 7);
        sViewsWithIds.put(R.id.more_button, 8);
        // Id views take slots 5 to 9; slots 0 to 4 are tagged views with bound expressions, so
        // mapBindings needs 10 slots.
        sViewsWithIds.put(R.id.endSection, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemListContentBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array from the layout's binding
        // tags and the id table above; the private constructor then reads each view by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListContentBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: 9 end section, 2 title, 5 to 8 id views,
        // 3 source line.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Each tagged view has its marker tag cleared after mapping, so no marker stays on a view
        // once the slots are filled.
        this.idText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the inner row that later gets the article tag and the click listener. The root
        // in slot 0 only has its tag cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 4 shows the publish date.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sourceName.setTag(null);
        // setRootTag links the root view to this binding, so DataBindingUtil can find the binding
        // from that view.
        setRootTag(root);
        // Flags a full rebind, so the first pass writes every view even while no article or
        // listener has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks 0x5 and 0x6, so a full rebind refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits; it
            // reads under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 8 and 17 belong to this layout; any other id returns false.
        boolean variableSet = true;
        // 8: newsarticle
        if (8 == variableId) {
            // The cast throws ClassCastException for an object that is not a NewsArticle; null
            // passes the cast and clears the row on the next pass.
            setNewsarticle((vn.belvirio.vntin.models.NewsArticle) variable);
        }
        // 17: handlers
        else if (17 == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsarticle(@Nullable vn.belvirio.vntin.models.NewsArticle Newsarticle) {
        // The field is written before the bit, so a pass that sees 0x1 reads the new article.
        // Setting an article and then a listener before the frame leaves 0x3, and one pass updates
        // both groups.
        this.mNewsarticle = Newsarticle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered for property id 8 on this binding react to the change.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable android.view.View.OnClickListener Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so nothing observable is watched;
        // returning false schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding re-flags and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.belvirio.vntin.models.NewsArticle newsarticle = mNewsarticle;
        java.lang.String sourceGetNameDateString = null;
        java.lang.String newsarticleTitle = null;
        vn.belvirio.vntin.models.Source newsarticleSource = null;
        java.lang.String newsarticlePublishDateConverted = null;
        android.view.View.OnClickListener handlers = mHandlers;
        java.lang.String sourceGetName = null;

        // Runs for a new article (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null article leaves the title and date null, so those texts and the row tag
                // are cleared.
                if (newsarticle != null) {
                    // read newsarticle.publishDateConverted
                    newsarticlePublishDateConverted = newsarticle.getPublishDateConverted();
                    // read newsarticle.source
                    newsarticleSource = newsarticle.getSource();
                    // read newsarticle.title
                    newsarticleTitle = newsarticle.getTitle();
                }


                if (newsarticleSource != null) {
                    // read newsarticle.source.name
                    sourceGetName = newsarticleSource.getName();
                }


                // read newsarticle.source.name + " \u00b7 "
                sourceGetNameDateString = (sourceGetName) + (" \u00b7 ");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This writes the TextView directly, so the text is set again even when the title is
            // unchanged.
            this.idText.setText(newsarticleTitle);
            // The inner row, not the root, carries the article as its tag. The listener set below
            // receives that row, so it can read the tapped article from it.
            this.mboundView1.setTag(newsarticle);
            this.mboundView4.setText(newsarticlePublishDateConverted);
            this.sourceName.setText(sourceGetNameDateString);
        }
        // Runs for a new listener (0x2) or a full rebind (0x4); a null listener clears the click
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a pass with only 0x2 set gives 0x2 & 0x5 = 0, so the texts stay as they
            // were, and 0x2 & 0x6 = 0x2, so only the listener is replaced.
            this.mboundView1.setOnClickListener(handlers);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets exactly 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsarticle
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills a bookmark row from a NewsArticle (title, publish date, source name with a separator) and
 * sets the row's click listener and tag. Each setter ORs in its own dirty bit (article 0x1,
 * handlers 0x2), notifies its property id and requests a rebind. executeBindings later takes a
 * copy of the bits and clears them, then updates only the views tied to the bits that are set. Bit
 * 0x4 forces a full pass; the constructor sets it through invalidateAll.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.belvirio.vntin.R;

public class ItemListBookmarkBindingImpl extends ItemListBookmarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are only referenced, not bound, take slots 4 to 7. Slots 0 to 3 are the row
        // layout, title, source name and date views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_0, 4);
        sViewsWithIds.put(R.id.news_image, 5);
        sViewsWithIds.put(R.id.main_2, 6);
        sViewsWithIds.put(R.id.more_button, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemListBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 to 7 and must match the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row LinearLayout, which becomes lnItemBookMark; slot 2 becomes sourceName
        // and slot 3 the unnamed date view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.idText.setTag(null);
        this.lnItemBookMark.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sourceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the all-ones start value; 0x4 alone is enough,
                // because both masks in executeBindings include it.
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
        // 8 is newsarticle and 17 is handlers; any other id returns false.
        boolean variableSet = true;
        // 8: newsarticle
        if (8 == variableId) {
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

    public void setNewsarticle(@Nullable vn.belvirio.vntin.models.NewsArticle Newsarticle) {
        this.mNewsarticle = Newsarticle;
        synchronized(this) {
            // Bit 0x1 selects the text and tag updates guarded by mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHandlers(@Nullable android.view.View.OnClickListener Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Unlike the text views, the listener has its own bit 0x2, so changing handlers alone
            // re-sets only the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // The lock matches the one in the setters, so a bit set during a bind pass is kept for
            // the next one.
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

        // 0x5 is article (0x1) or full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null article leaves title, date and source null, which blanks those text views
                // on the next write.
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

            this.idText.setText(newsarticleTitle);
            // The article is stored as the row's tag, so a click listener, which receives this
            // view, can read it back with getTag.
            this.lnItemBookMark.setTag(newsarticle);
            this.mboundView3.setText(newsarticlePublishDateConverted);
            this.sourceName.setText(sourceGetNameDateString);
        }
        // 0x6 is handlers (0x2) or full rebind (0x4), so the listener is also applied on the first
        // pass, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.lnItemBookMark.setOnClickListener(handlers);
        }
    }
    /**
     * Bits are assigned in the setters and in invalidateAll; the block comment below lists what
     * each one means.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsarticle
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills one story-slider page from a NewsArticle and wires the page's click handler through a
 * three-bit dirty mask. Each setter stores its value, sets its own bit (0x1 handler, 0x2 article),
 * notifies observers and requests a rebind. invalidateAll sets 0x4, which stands for everything.
 * executeBindings takes and clears the mask under the lock, then updates only the views whose mask
 * it hits: 0x6 for the three texts, 0x5 for the listener. For example, setNewsarticle alone leaves
 * 0x2, which hits 0x6 but not 0x5, so only the texts are rewritten.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

/**
 * The three text views have no ids and are found by their binding tags into slots 1 to 3.
 */
public class ItemArticleStoryBindingImpl extends ItemArticleStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the root and the three bound texts; the image and the more button
        // follow at 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_image, 4);
        sViewsWithIds.put(R.id.more_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemArticleStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root, the three bound texts and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the more button before the image, so slot 5 is passed before slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been collected into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes both the texts and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, part of both masks 0x5 and 0x6.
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
        // Lets a generic owner, such as an adapter, set values by id without knowing this type; a
        // wrong value type for a known id throws ClassCastException.
        boolean variableSet = true;
        // 5: clickHandler, 8: newsarticle. Any other id returns false.
        if (5 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setNewsarticle((vn.belvirio.vntin.models.NewsArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same handler again still marks 0x1 and rebinds; nothing compares old and new
     * values.
     */
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, such as a parent layout that passes the value down,
        // that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Every call rewrites all three texts, since bit 0x2 covers the whole article.
     */
    public void setNewsarticle(@Nullable vn.belvirio.vntin.models.NewsArticle Newsarticle) {
        this.mNewsarticle = Newsarticle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        // Fields are read after the mask is cleared, so a setter that runs in between sets its bit
        // again and causes another pass; no update is lost.
        android.view.View.OnClickListener clickHandler = mClickHandler;
        vn.belvirio.vntin.models.NewsArticle newsarticle = mNewsarticle;
        java.lang.String newsarticleTitle = null;
        vn.belvirio.vntin.models.Source newsarticleSource = null;
        java.lang.String sourceGetName = null;
        java.lang.String sourceGetNameDateString = null;
        java.lang.String newsarticlePublishDateConverted = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null article, title, source and date all stay null.
                if (newsarticle != null) {
                    // read newsarticle.title
                    newsarticleTitle = newsarticle.getTitle();
                    // read newsarticle.source
                    newsarticleSource = newsarticle.getSource();
                    // read newsarticle.publishDateConverted
                    newsarticlePublishDateConverted = newsarticle.getPublishDateConverted();
                }


                if (newsarticleSource != null) {
                    // read newsarticle.source.name
                    sourceGetName = newsarticleSource.getName();
                }


                // read newsarticle.source.name + " \u00b7 "
                sourceGetNameDateString = (sourceGetName) + (" \u00b7 ");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The whole page opens the article; a null handler removes the listener.
            this.mboundView0.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slots 1, 2 and 3 receive the title, the source name with its separator, and the
            // converted publish date. For a source named X, slot 2 shows X, then a space, a middle
            // dot and a space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsarticleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sourceGetNameDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsarticlePublishDateConverted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): newsarticle
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills an article row from a NewsArticle. The title goes to idText, the converted publish date to
 * an unnamed text view, the source name with a trailing " · " to sourceName, and the article
 * itself to the row's tag, while the row receives the click handler. The setters mark dirty bits
 * and request a rebind. executeBindings takes and clears the bits under the lock, reads the
 * article's fields once and writes only the views whose inputs changed. Construction ends with
 * invalidateAll so the first pass writes everything. The news image and delete button are located
 * but not bound here.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

public class ItemGeneralArticleBindingImpl extends ItemGeneralArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag: the news image at slot 4 and the delete
        // button at slot 5.
        sViewsWithIds.put(R.id.news_image, 4);
        sViewsWithIds.put(R.id.delete_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGeneralArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root row, 1 idText, 2 sourceName, 3 the date text, 4 the image, 5 the
        // delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGeneralArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.idText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sourceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit, included in both masks used in executeBindings.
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
        // Id 8 is the article and id 17 the handler; any other id returns false and nothing is
        // stored.
        if (8 == variableId) {
            setNewsarticle((vn.belvirio.vntin.models.NewsArticle) variable);
        }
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
            // Example: flags 0x2 (handler pending) become 0x3, so the next pass refreshes both the
            // texts and the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsarticlePublishDateConverted = null;
        vn.belvirio.vntin.models.NewsArticle newsarticle = mNewsarticle;
        java.lang.String newsarticleSourceName = null;
        java.lang.String newsarticleSourceNameJavaLangStringDot = null;
        java.lang.String newsarticleTitle = null;
        vn.belvirio.vntin.models.Source newsarticleSource = null;
        android.view.View.OnClickListener handlers = mHandlers;

        // 0x5 is the article bit plus rebind-all. With a null article every string stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (newsarticle != null) {
                    // read newsarticle.publishDateConverted
                    newsarticlePublishDateConverted = newsarticle.getPublishDateConverted();
                    // read newsarticle.source
                    newsarticleSource = newsarticle.getSource();
                    // read newsarticle.title
                    newsarticleTitle = newsarticle.getTitle();
                }


                // A missing source or name leaves newsarticleSourceName null; Java string
                // concatenation then yields "null · ", which is what sourceName shows.
                if (newsarticleSource != null) {
                    // read newsarticle.source.name
                    newsarticleSourceName = newsarticleSource.getName();
                }


                // read (newsarticle.source.name) + (" · ")
                newsarticleSourceNameJavaLangStringDot = (newsarticleSourceName) + (" · ");
        }
        // Example: after only setHandlers the flags are 0x2; 0x2 & 0x6 is nonzero, so the listener
        // is set, and 0x2 & 0x5 is 0, so the texts keep their values.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(handlers);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.idText.setText(newsarticleTitle);
            // Keeps the article on the row view so code handed the clicked row can read it back.
            this.mboundView0.setTag(newsarticle);
            this.mboundView3.setText(newsarticlePublishDateConverted);
            this.sourceName.setText(newsarticleSourceNameJavaLangStringDot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsarticle
        flag 1 (0x2L): Handlers
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Puts an article's title into the section row's text view. setNewsarticle, or setVariable with id
 * 8, stores the article, sets bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the bits, reads the title and writes it. The constructor's invalidateAll sets bit 0x2, so
 * the first pass writes the text even when no article has been set.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

public class ItemSectionBindingImpl extends ItemSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is mapped by id, into slot 2. The root and the title fill slots 0 and
        // 1.
        sViewsWithIds.put(R.id.top_divider, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * The 3 passed to mapBindings is the slot count: root, title and divider.
     */
    public ItemSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find the views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root with this binding so that a later lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. 0x2 lies inside the 0x3 mask, so the next
                // pass rewrites the title whether or not an article was set.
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
        // 8 is newsarticle.
        if (8 == variableId) {
            setNewsarticle((vn.belvirio.vntin.models.NewsArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsarticle(@Nullable vn.belvirio.vntin.models.NewsArticle Newsarticle) {
        this.mNewsarticle = Newsarticle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.belvirio.vntin.models.NewsArticle newsarticle = mNewsarticle;
        java.lang.String newsarticleTitle = null;

        // Example: a new binding given an article before its first pass has flags 0x2 | 0x1 = 0x3.
        // A later setNewsarticle alone gives 0x1. Both pass this mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves the title null, which empties the text view.
                if (newsarticle != null) {
                    // read newsarticle.title
                    newsarticleTitle = newsarticle.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A section row carries its heading as the article title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsarticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsarticle
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects an inflated news detail view tree to a NewsArticle and a click handler through dirty
 * bits. Each setter stores its value, sets its bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears the bits in one step, then pushes only
 * the affected values into the views. The constructor runs after mapBindings has filled a 17-slot
 * view array whose slot numbers must match the static tables, and it ends with invalidateAll so
 * the first pass writes every binding. The nested shimmer binding shares the lifecycle owner,
 * pending state and execution pass with this one.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the news detail layout. Article fields go to four text views, the back-to-top handler to
 * the toolbar's clicks, and the toolbar title is reset. The included shimmer layout's bindings
 * are invalidated, checked and executed together with this one.
 */
public class ActivityNewsDetailBindingV21Impl extends ActivityNewsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 7 holds the included item_shimmer_for_you layout, whose own binding lands in slot
        // 10; the 17 here must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(7, 
            new String[] {"item_shimmer_for_you"},
            new int[] {10},
            new int[] {vn.belvirio.vntin.R.layout.item_shimmer_for_you});
        // Maps view ids that carry no binding expressions to their slots, so mapBindings can still
        // hand those views to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.belvirio.vntin.R.id.content_loading, 8);
        sViewsWithIds.put(vn.belvirio.vntin.R.id.contentShimmerLoading, 9);
        sViewsWithIds.put(vn.belvirio.vntin.R.id.source_image, 11);
        sViewsWithIds.put(vn.belvirio.vntin.R.id.news_detail_container, 12);
        sViewsWithIds.put(vn.belvirio.vntin.R.id.news_detail_view, 13);
        sViewsWithIds.put(vn.belvirio.vntin.R.id.parentShimmerLayout, 14);
        sViewsWithIds.put(vn.belvirio.vntin.R.id.related_news_list, 15);
        sViewsWithIds.put(vn.belvirio.vntin.R.id.layout_disconnection, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout newsFrame;
    @NonNull
    private final android.widget.LinearLayout newsLayout;
    /**
     * The included shimmer binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings call it without a null check, so slot 10 must hold a binding.
     */
    @Nullable
    private final vn.belvirio.vntin.databinding.ItemShimmerForYouBinding shimmerBinding;

    public ActivityNewsDetailBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers from the static tables. A view of another type in a slot
        // fails here with ClassCastException, and passing 0 local fields leaves onFieldChange
        // nothing to observe.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views, which frees each
        // view's tag for other uses.
        this.rootLayout.setTag(null);
        this.newsFrame = (android.widget.FrameLayout) bindings[6];
        this.newsFrame.setTag(null);
        this.newsLayout = (android.widget.LinearLayout) bindings[7];
        this.newsLayout.setTag(null);
        this.shimmerBinding = (vn.belvirio.vntin.databinding.ItemShimmerForYouBinding) bindings[10];
        // Links the shimmer binding to this one as its container.
        setContainedBinding(this.shimmerBinding);
        this.newsDesc.setTag(null);
        this.newsTitle.setTag(null);
        this.publishTime.setTag(null);
        this.sourceName.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the constant-null toolbar title. The text views and click
                // listener are still written on the next pass because their masks include bit 2:
                // for example, 0x4 & 0x6 and 0x4 & 0x5 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the shimmer child is dirty, even if this binding's own
        // flags are zero.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 15 = backToTopHandler, 10 = article
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not in this layout. A
        // wrong value type for a known id throws ClassCastException at the cast.
        if (15 == variableId) {
            setBackToTopHandler((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setArticle((vn.belvirio.vntin.models.NewsArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackToTopHandler(@Nullable android.view.View.OnClickListener BackToTopHandler) {
        this.mBackToTopHandler = BackToTopHandler;
        synchronized(this) {
            // Bit 0 marks the handler. It is set under the lock because executeBindings reads and
            // clears the flags in a single locked step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable vn.belvirio.vntin.models.NewsArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of property 10 before the rebind runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during this pass sets
        // fresh bits for another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleSourceName = null;
        java.lang.String articleDescription = null;
        java.lang.String articlePublishDateConverted = null;
        java.lang.String articleTitle = null;
        vn.belvirio.vntin.models.NewsArticle article = mArticle;
        android.view.View.OnClickListener backToTopHandler = mBackToTopHandler;
        vn.belvirio.vntin.models.Source articleSource = null;

        // Mask 0x6 covers the article bit and the initial bit. After setArticle alone the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so every text field is re-read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null article all four strings stay null, so the text views are cleared
                // and old text is not kept.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.source
                    articleSource = article.getSource();
                    // read article.publishDateConverted
                    articlePublishDateConverted = article.getPublishDateConverted();
                    // read article.description
                    articleDescription = article.getDescription();
                }


                // A missing source leaves the source name null even when the article exists.
                if (articleSource != null) {
                    // read article.source.name
                    articleSourceName = articleSource.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsDesc, articleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTime, articlePublishDateConverted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceName, articleSourceName);
        }
        // Mask 0x5 covers the handler bit or the initial bit; a null handler removes the toolbar's
        // click listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.toolbar.setOnClickListener(backToTopHandler);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first or invalidated pass and blanks whatever title the toolbar
            // had.
            this.toolbar.setTitle((CharSequence) null);
        }
        // The shimmer child runs after this binding's own views are written.
        executeBindingsOn(shimmerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backToTopHandler
        flag 1 (0x2L): article
        flag 2 (0x4L): null
    flag mapping end*/
}

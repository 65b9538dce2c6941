/*
 * Keeps a source detail screen in two-way sync with an ExploreItem. The item's name and followed
 * flag go to the title text and follow button, and a checked change on the button is written back
 * into the item. Bit 0 of mDirtyFlags marks a new item and bit 1 marks the first or invalidated
 * pass. setExploreItem sets bit 0 and requests a rebind, and executeBindings consumes the bits.
 * The inverse listener is attached only on a bit 1 pass, so it is installed once per invalidation
 * and not again on each item change.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class ActivitySourceDetailBindingImpl extends ActivitySourceDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids of views that have no expressions, keyed to their slots in the 10-slot array passed to
    // mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(vn.belvirio.vntin.R.id.articles_status, 5);
    sViewsWithIds.put(vn.belvirio.vntin.R.id.no_internet, 6);
    sViewsWithIds.put(vn.belvirio.vntin.R.id.explore_item_image, 7);
    sViewsWithIds.put(vn.belvirio.vntin.R.id.category_tabs, 8);
    sViewsWithIds.put(vn.belvirio.vntin.R.id.news_view_pager, 9);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  @NonNull
  private final android.widget.LinearLayout itemLayout;

  /**
   * Fires when the follow button's checked state changes. It reads the button rather than the
   * item, so the item takes the view's value.
   */
  private InverseBindingListener followButtonandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of exploreItem.followed
      boolean followButtonandroidCheckedAttrChangedexploreItemFollowed =  followButton.isChecked();

      // exploreItem
      vn.belvirio.vntin.models.explore.ExploreItem exploreItem = mExploreItem;
      // With no item set, the change stays only on the button.
      if (exploreItem != null) {
        exploreItem.setFollowed(followButtonandroidCheckedAttrChangedexploreItemFollowed);
      }
    }
  };

  public ActivitySourceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivitySourceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (vn.belvirio.vntin.utils.FollowButton) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Clears the tags mapBindings used to locate these views; itemLayout's tag is reused below to
    // carry the item.
    this.followButton.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.itemLayout = (android.widget.LinearLayout) bindings[1];
    this.itemLayout.setTag(null);
    this.sourceName.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 alone, but the 0x3 mask includes it, so the name, followed state and layout tag
      // are still written on the first pass: 0x2 & 0x3 = 0x2.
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
    // variable id 2 = exploreItem
    boolean variableSet = true;
    // Only id 2 is accepted; any other id returns false and leaves the binding unchanged.
    if (2 == variableId) {
      setExploreItem((vn.belvirio.vntin.models.explore.ExploreItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExploreItem(@Nullable vn.belvirio.vntin.models.explore.ExploreItem ExploreItem) {
    this.mExploreItem = ExploreItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
    java.lang.String exploreItemName = null;
    boolean exploreItemFollowed = false;

    vn.belvirio.vntin.models.explore.ExploreItem exploreItem = mExploreItem;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves the name null and followed false, so the button shows unchecked.
      if (exploreItem != null) {
        // read exploreItem.name
        exploreItemName = exploreItem.getName();
        // read exploreItem.followed
        exploreItemFollowed = exploreItem.isFollowed();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // On later passes the inverse listener is already installed, so a change made here calls
      // onChange, which writes the value it reads back into the item. On the first pass the
      // listener is attached only after this line runs.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followButton, exploreItemFollowed);
      // Stores the current item, or null, as the layout's tag, so code that holds the layout can
      // get the item with getTag.
      this.itemLayout.setTag(exploreItem);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceName, exploreItemName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The null first argument means no app listener is chained, only the inverse one.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.followButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, followButtonandroidCheckedAttrChanged);
      this.toolbar.setTitle((CharSequence) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): exploreItem
      flag 1 (0x2L): null
  flag mapping end*/
}

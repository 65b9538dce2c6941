/*
 * Keeps the topic screen's views in step with one ExploreItem: its name goes to a text view, its
 * followed flag to the follow button, and the item itself to the root's tag. Two dirty bits drive
 * executeBindings. setExploreItem sets 0x1 and invalidateAll sets 0x2, and either one makes the
 * item values be copied. Only 0x2 installs the button's inverse listener and clears the toolbar
 * title. The listener closes the loop by writing the button's checked state back into whichever
 * item is current.
 */
package vn.belvirio.vntin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

/**
 * Binds exploreItem's name and follow state, and keeps the item itself as the root view's tag.
 * The follow button is two-way, so user toggles are written back into the item.
 */
public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only slots 4 to 9 are found by id. Slots 1 to 3 (toolbar, follow button, name text view)
    // carry bound values, are not listed here, and are filled from the layout's bound views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(vn.belvirio.vntin.R.id.explore_item_image, 4);
    sViewsWithIds.put(vn.belvirio.vntin.R.id.article_list_container, 5);
    sViewsWithIds.put(vn.belvirio.vntin.R.id.new_article_list, 6);
    sViewsWithIds.put(vn.belvirio.vntin.R.id.parentShimmerLayout, 7);
    sViewsWithIds.put(vn.belvirio.vntin.R.id.articles_status, 8);
    sViewsWithIds.put(vn.belvirio.vntin.R.id.no_internet, 9);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Shows exploreItem's name. It has no entry in sViewsWithIds, so it is reached only through slot
   * 2.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Fires when the follow button's checked state changes and copies it into exploreItem.followed.
   * With no item set, the toggle is dropped.
   */
  private InverseBindingListener followButtonandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of exploreItem.followed
      boolean followButtonandroidCheckedAttrChangedexploreItemFollowed =  followButton.isChecked();

      // exploreItem
      vn.belvirio.vntin.models.explore.ExploreItem exploreItem = mExploreItem;
      // The item is read when the toggle happens, so a toggle after a new setExploreItem updates
      // the new item, not the one bound earlier.
      if (exploreItem != null) {
        exploreItem.setFollowed(followButtonandroidCheckedAttrChangedexploreItemFollowed);
      }
    }
  };

  public ActivityTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root in 0, the three bound views in 1 to 3, and the six id-mapped views in 4
    // to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.view.View) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (vn.belvirio.vntin.utils.FollowButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[9]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // The views with bound values have their tags reset once found. mboundView0's tag is then
    // reused to hold the item.
    this.followButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the one-time setup flag. The item check uses 0x3, so a full invalidate rebinds the
      // item fields too.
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
    if (2 == variableId) {
      setExploreItem((vn.belvirio.vntin.models.explore.ExploreItem) variable);
    }
    else {
      // Any other id returns false, which tells the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExploreItem(@Nullable vn.belvirio.vntin.models.explore.ExploreItem ExploreItem) {
    // The item is stored before the bit is raised and the rebind is requested, so the next pass
    // reads the new item.
    this.mExploreItem = ExploreItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that property 2, exploreItem, changed.
    notifyPropertyChanged(2);
    // The bit is ORed in, so a still-pending 0x2 from setup survives and the first pass still
    // installs the listener.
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
      // Because the flags are copied and cleared under the lock, a setter that runs during this
      // pass sets a fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String exploreItemName = null;
    // These defaults apply when the item is null: the text is set to null and the button
    // unchecked.
    boolean exploreItemFollowed = false;

    vn.belvirio.vntin.models.explore.ExploreItem exploreItem = mExploreItem;

    // 0x3 is exploreItem (0x1) or setup (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

      if (exploreItem != null) {
        // read exploreItem.name
        exploreItemName = exploreItem.getName();
        // read exploreItem.followed
        exploreItemFollowed = exploreItem.isFollowed();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // On the first pass the flags are 0x2, and 0x2 & 0x3 is non-zero, so the button gets its
      // checked state here, before the listener below exists. That initial value is therefore not
      // written back into the item.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followButton, exploreItemFollowed);
      // TopicActivity reads the item back from the root's tag when it closes.
      this.mboundView0.setTag(exploreItem);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, exploreItemName);
    }
    // Only invalidateAll sets 0x2. A later setExploreItem (flags 0x1) skips this block and keeps
    // the listener already installed.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.followButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, followButtonandroidCheckedAttrChanged);
      // The toolbar title does not come from the item. It is set to null once, during setup.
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

/*
 * Binds fragment_account by finding the root ScrollView and ten views by id, then passing them to
 * the base class in its alphabetical parameter order. Nothing is bound to data, so each pass only
 * clears the pending bit set by the constructor.
 */
package vn.belvirio.vntin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvirio.vntin.R;

/**
 * The layout has no variables or bound expressions, so this binding only maps views by id.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor. For example, btn_logout is
    // slot 10, which is cast to Button and passed as the sixth view argument, btnLogout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_avatar, 1);
    sViewsWithIds.put(R.id.tv_login_title, 2);
    sViewsWithIds.put(R.id.btn_login, 3);
    sViewsWithIds.put(R.id.btn_customize_interest_setting, 4);
    sViewsWithIds.put(R.id.btn_history_setting, 5);
    sViewsWithIds.put(R.id.btn_bookmarks_setting, 6);
    sViewsWithIds.put(R.id.btn_feedback, 7);
    sViewsWithIds.put(R.id.btn_rate_application, 8);
    sViewsWithIds.put(R.id.btn_terms_and_policies_setting, 9);
    sViewsWithIds.put(R.id.btn_logout, 10);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 11: the root in slot 0 and the ten ids in slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root of this layout is a ScrollView, so this cast fails if the layout's root type
    // changes.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later lookup on that view finds it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first, empty pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // The layout declares no variables: every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing here ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags makes hasPendingBindings return false once the pass has run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

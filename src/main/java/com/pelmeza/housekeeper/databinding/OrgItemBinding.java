/*
 * Binds an organization list item that has no variables and no observed fields. The constructor
 * maps the item's views into four slots, passes them to the superclass, clears the root's tag and
 * invalidates. executeBindings writes nothing and only clears the dirty bit, so a rebind never
 * changes any view.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class OrgItemBinding
    extends ItemDdLoginChooseOrganizationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Only bit 0x1, set by invalidateAll, is used. The initial -1 is overwritten in the constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are found by id. Slot 0 is the root LinearLayout, which the superclass receives
    // as llRootView.
    sViewsWithIds.put(R.id.mIvOrgLogo, 1);
    sViewsWithIds.put(R.id.mTvOrgName, 2);
    sViewsWithIds.put(R.id.mIvRight, 3);
  }

  public OrgItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OrgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields. The casts follow the superclass parameter order.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.llRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Accepts any id and value without storing them and always returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flags, so hasPendingBindings is false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

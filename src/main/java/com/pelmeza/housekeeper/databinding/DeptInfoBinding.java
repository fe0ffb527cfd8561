/*
 * Connects a row layout's two text views to the ContractDeptItemBinding base and tracks rebind
 * state in one dirty-flag word. The public constructor maps the root's views into a three-slot
 * array, hands the text views to the base, clears the root's tag, records the binding on the root
 * and marks it dirty. setVariable stores nothing and executeBindings only clears the flags, so no
 * values are pushed into the views.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class DeptInfoBinding extends ContractDeptItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the array from mapBindings, where slot 0 is the root, so mTvDeptName
    // lands in bindings[1] and mTvDeptNum in bindings[2].
    sViewsWithIds.put(R.id.mTvDeptName, 1);
    sViewsWithIds.put(R.id.mTvDeptNum, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with all bits set; invalidateAll in the constructor replaces it with 1, and
   * executeBindings resets it to 0, which is the value hasPendingBindings tests for.
   */
  private long mDirtyFlags = -1L;

  public DeptInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DeptInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

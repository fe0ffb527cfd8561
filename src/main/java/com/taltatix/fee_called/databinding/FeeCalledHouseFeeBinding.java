/*
 * Concrete binding for the house fee screen that places the located views into
 * FeeCalledHouseFeeBaseBinding and passes rebinds on to the included topLayout binding. The
 * dirtyFlags bits record pending work: 0x2 is set by invalidateAll, and 0x1 is set when topLayout
 * reports a change to all its fields. executeBindings clears the flags and runs the child's
 * bindings, and hasPendingBindings reports this binding's own flags as well as the child's. The
 * class binds no variables of its own.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FeeCalledHouseFeeBinding extends FeeCalledHouseFeeBaseBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include list has four slots, one for each entry in the mapped array; setIncludes says
    // that the view in slot 1 contains the included layout, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, new String[]{"fee_called_include_property_fee_detail_house_owner_info"}, new int[]{2}, new int[]{com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_include_property_fee_detail_house_owner_info});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by view id and placed in slot 3; slots 0 and 1 are found by their
    // binding tags.
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.recyclerview, 3);
  }

  /**
   * Starts as -1, with all bits set, so a pending rebind shows before the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1;
  public FeeCalledHouseFeeBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Only a whole-object change (BR._all) marks bit 0x1 and returns true; a change to any single
   * field of the child returns false and leaves the flags as they are.
   */
  private boolean onChangeTopLayout(HouseNameBinding2 TopLayout, int fieldId) {
    if (fieldId == com.taltatix.fee_called.BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.topLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Checks this binding's own flags under the lock first, then asks topLayout, so pending work in
   * the included layout also counts.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (topLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  /**
   * Clears the child too, so the next rebind refreshes both bindings.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    topLayout.invalidateAll();
    requestRebind();
  }

  /**
   * No variable is stored; the result is true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is topLayout, the single field the constructor's count of 1 allows.
    switch (localFieldId) {
      case 0 :
        return onChangeTopLayout((HouseNameBinding2) object, fieldId);
    }
    return false;
  }

  /**
   * Flags are cleared under the lock before the work, so a change that arrives during the rebind
   * sets them again and is not lost.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(topLayout);
  }
  private FeeCalledHouseFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the SmartRefreshLayout, is the root; it becomes refreshLayout, while slot 1 becomes
    // houseRootView.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (HouseNameBinding2) bindings[2]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[0]
        );
    // Clears the tag that mapBindings read to put this view in its slot.
    this.houseRootView.setTag(null);
    // Registers topLayout as a child binding of this one.
    setContainedBinding(topLayout);
    this.refreshLayout.setTag(null);
    // Stores this binding as the root's tag, so a later lookup on root finds this instance.
    setRootTag(root);
    // Marks everything dirty and asks for the first rebind.
    invalidateAll();
  }

}

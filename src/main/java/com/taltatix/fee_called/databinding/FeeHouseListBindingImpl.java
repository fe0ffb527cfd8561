/*
 * Binds a LinearLayout root that holds an included house-owner-info layout and a RecyclerView,
 * passing both to HouseNameListBinding. mapBindings fills three slots: 0 is the root, 1 is the
 * included layout's own binding and 2 is the RecyclerView. The included binding is registered as
 * observable local field 0. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to it, so the child is refreshed together with this binding.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.fee_called.BR;
import com.taltatix.fee_called.ResourceIds;

public class FeeHouseListBindingImpl extends HouseNameListBinding {

  // includes.
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  static {
    // The size 3 matches the bindings array; setIncludes says the view in slot 0 contains one
    // include whose binding goes into slot 1.
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(
        0,
        new String[] {"fee_called_include_property_fee_detail_house_owner_info"},
        new int[] {1},
        new int[] {ResourceIds.LayoutIds.fee_called_include_property_fee_detail_house_owner_info});
  }

  // ViewIdMap.
  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ResourceIds.ViewIds.houseNameList, 2);
  }

  // Views.
  @androidx.annotation.NonNull
  private final LinearLayout containerLayout;

  // Status
  private long dirtyFlags = -1L;

  // Constructor

  public FeeHouseListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private FeeHouseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves the local field id 0 that onFieldChange switches on.
    super(bindingComponent, root, 1,
        (HouseNameBinding2) bindings[1],
        (RecyclerView) bindings[2]
        );

    // Registers this binding as the container of houseNameInfo.
    setContainedBinding(this.houseNameInfo);

    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.houseNameInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Bit 0x1 marks a change reported by houseNameInfo and bit 0x2 a full invalidation; the
      // child's own pending state is checked separately below.
      if (dirtyFlags != 0) {
        return true;
      }
    }

    if (houseNameInfo.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is assigned rather than OR-ed in; the child is then invalidated on its own.
      dirtyFlags = 2L;
    }
    houseNameInfo.invalidateAll();

    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Nothing in this layout depends on a variable, so the only work is running the child's
    // pending bindings.
    ViewDataBinding.executeBindingsOn(houseNameInfo);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeHouseNameInfo((HouseNameBinding2) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeHouseNameInfo(HouseNameBinding2 houseNameInfo, int fieldId) {
    // BR._all signals that any property of the child may have changed; this sets bit 0x1, and
    // returning true makes ViewDataBinding request a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

    return true;
  }
}

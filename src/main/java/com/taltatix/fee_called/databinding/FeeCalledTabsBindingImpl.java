/*
 * Connects the tabs layout's root LinearLayout to its two includes and two id-bearing views, then
 * keeps both includes in step with this binding. mapBindings fills a five-slot array (root, house
 * info include, operator include, tabLayout, viewPager), which the constructor hands to
 * FeeCalledTabsBinding. Bits in mDirtyFlags record which include changed as a whole (0x1 house
 * info, 0x2 operator), plus 0x4 for invalidate-all. executeBindings clears the flags and forwards
 * the rebind to both includes in a fixed order. Lifecycle owner and pending-binding checks are
 * passed to both includes as well.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.BR;

public class FeeCalledTabsBindingImpl extends FeeCalledTabsBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both includes sit under slot 0 and take slots 1 and 2, in the order of the name and layout
    // arrays. Reordering one array without the others swaps the includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        0
        , new String[]{"fee_called_include_property_fee_house_info",
            "fee_called_include_property_fee_operator_layout"}
        , new int[]{1, 2}
        , new int[]{com.taltatix.fee_called.R.layout.feeCalledIncludePropertyFeeHouseInfo,
            com.taltatix.fee_called.R.layout.feeCalledIncludePropertyFeeOperatorLayout});
    // Only tabLayout and viewPager need id lookups; they take slots 3 and 4, after the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.fee_called.R.id.tabLayout, 3);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.viewPager, 4);
  }

  // views
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public FeeCalledTabsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FeeCalledTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 2 local fields: id 0 is the house info include and id 1 the operator include, as
    // onFieldChange dispatches them. Slot 2 is passed first because the superclass takes the
    // operator include before the house info one.
    super(bindingComponent, root, 2
        , (com.taltatix.fee_called.databinding.LayoutOperatorBinding) bindings[2]
        , (com.taltatix.fee_called.databinding.FeeCalledUserBinding) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
    );
    // Both includes are registered as children, so their rebinds run from this binding.
    this.setContainedBinding(includeOperatorLayout);
    this.setContainedBinding(includeHouseInfo);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids other than 0 and 1 fall through and report no change.
    switch (localFieldId) {
      case 0:
        return onChangeLayoutHouseInfo(
            (com.taltatix.fee_called.databinding.FeeCalledUserBinding) object, fieldId);
      case 1:
        return onChangeIncludeOperatorLayout(
            (com.taltatix.fee_called.databinding.LayoutOperatorBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutHouseInfo(
      com.taltatix.fee_called.databinding.FeeCalledUserBinding LayoutHouseInfo, int fieldId) {
    // Only a BR._all change sets bit 0x1. For example, starting from 0, a whole-object change on
    // house info and then one on the operator leaves 0x3.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner goes to both includes, so each follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.includeHouseInfo.setLifecycleOwner(lifecycleOwner);
    this.includeOperatorLayout.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeIncludeOperatorLayout(
      com.taltatix.fee_called.databinding.LayoutOperatorBinding IncludeOperatorLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, or a pending include, makes this true; the includes are asked only when this
      // binding's own flags are 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeHouseInfo.hasPendingBindings()) {
      return true;
    }
    if (includeOperatorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with the invalidate-all bit 0x4 before invalidating each include and
      // scheduling a rebind.
      mDirtyFlags = 0x4L;
    }
    includeHouseInfo.invalidateAll();
    includeOperatorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first, so changes that arrive mid-rebind mark the binding dirty again.
      mDirtyFlags = 0;
    }
    // House info is rebound before the operator layout.
    ViewDataBinding.executeBindingsOn(includeHouseInfo);
    ViewDataBinding.executeBindingsOn(includeOperatorLayout);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Stores nothing and returns true for any id.
    return true;
  }
  /* flag mapping
      flag 0 (0x1L): includeHouseInfo
      flag 1 (0x2L): includeOperatorLayout
      flag 2 (0x4L): null
  flag mapping end*/
}

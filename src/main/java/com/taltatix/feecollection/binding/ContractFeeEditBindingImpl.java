/*
 * Hands the eight views of the contract fee edit form to ContractFeeEditBinding: an EditText, a
 * FrameLayout, four RecyclerViews, a TextView and a DrawableCenterTextView. Construction is the
 * only real work; after it, hasPendingBindings stays true until the runtime's first
 * executeBindings clears the flag, and only invalidateAll sets it again.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout contract_fee_edit: finds the views with the ids below and hands them to ContractFeeEditBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class ContractFeeEditBindingImpl extends ContractFeeEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are not alphabetical; they must stay in step with the cast list below,
    // which follows ContractFeeEditBinding's parameter order.
    sViewsWithIds.put(com.taltatix.guanjia.R.id.inputField, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.chooseDocLayout, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.contractStatusList, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.feeReasonList, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.feeTypeList, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.stepList, 6);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.inputCountText, 7);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.saveButton, 8);
  }

  private long mDirtyFlags = -1L;

  public ContractFeeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: eight ids plus the root-level view at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ContractFeeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 to 6 are all RecyclerViews, so a mix-up among contractStatusList, feeReasonList,
    // feeTypeList and stepList passes the casts and only shows up as the wrong RecyclerView behind
    // a field.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[8]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}

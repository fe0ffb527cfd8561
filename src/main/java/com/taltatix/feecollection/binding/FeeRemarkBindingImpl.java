/*
 * Exposes eight ids in slots 1 to 8, cast to an EditText, five TextViews, a RecyclerView and a
 * TagFlowLayout, with no variables or observed fields. The constructor's invalidateAll, then
 * requestRebind, then executeBindings cycle only toggles mDirtyFlags between 1 and 0.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout layout_fee_remark: finds the views with the ids below and hands them to FeeRemarkBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class FeeRemarkBindingImpl extends FeeRemarkBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 match the cast order in the private constructor; slot 7 (mTvValidPeriod)
    // becomes a TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.etRemark, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.idFile, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.idReasonDesc, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.idType, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rvFile, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvDesc, 6);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvValidPeriod, 7);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.typeTag, 8);
  }

  private long mDirtyFlags = -1L;

  public FeeRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 slots are the root at 0 and then the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FeeRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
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
      // Sets the single pending bit, replacing any earlier value, then asks for a rebind.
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
    // Returns false because with zero local fields there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}

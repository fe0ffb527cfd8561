/*
 * Wraps a remark layout holding an edit box, a frame, two TagFlowLayouts and a save text.
 * mapBindings collects them into six slots and the private constructor casts them, slots 3 and 4
 * both into TagFlowLayout. After construction, invalidateAll marks the binding dirty and requests
 * a rebind, and executeBindings only clears mDirtyFlags.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout g2_alias: finds the views with the ids below and hands them to FeeRemarkBinding3 in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class FeeRemarkBinding3Impl extends FeeRemarkBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The two tag layouts, mReason and mReasonTypeTag, take slots 3 and 4. Swapping their numbers
    // would swap the fields they land in without any error, since both casts use the same type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mEtRemark, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mFrameLayout, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mReason, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mReasonTypeTag, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvSave, 5);
  }

  private long mDirtyFlags = -1L;

  public FeeRemarkBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 slots are the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FeeRemarkBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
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
      // Any non-zero value counts as pending, and 1 is the only bit this binding uses.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id; nothing is stored.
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

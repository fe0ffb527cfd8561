/*
 * Hands six views of the doc_step_input layout to DocStepInputBinding: an EditText, a FrameLayout,
 * a RecyclerView, two TextViews and a DrawableCenterTextView. The public constructor locates them
 * with mapBindings, and the private one casts and stores them, tags the root and invalidates; the
 * runtime's executeBindings call then only clears the dirty flag.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout doc_step_input: finds the views with the ids below and hands them to DocStepInputBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class DocStepInputBindingImpl extends DocStepInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Names such as etInput and tvInputCount are also mapped by AmountInputBindingImpl; each
    // binding resolves them only inside the root it was given.
    sViewsWithIds.put(com.taltatix.guanjia.R.id.etInput, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mFlChooseDoc, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rvStep, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvContactStatus, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvInputCount, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvSubmit, 6);
  }

  private long mDirtyFlags = -1L;

  public DocStepInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DocStepInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 are both TextViews, so exchanging tvContactStatus and tvInputCount would pass
    // the casts silently.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[6]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, then again after each
      // invalidateAll.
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

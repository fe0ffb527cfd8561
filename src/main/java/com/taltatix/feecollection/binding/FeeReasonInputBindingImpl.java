/*
 * Wraps a fee reason input view that embeds one child binding. mapBindings fills seven slots, with
 * slot 4 holding the binding built for the included layout, and the constructor registers that
 * child with setContainedBinding before the first invalidateAll. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to the child, so the pair act as one unit.
 * mDirtyFlags uses bit 1 for a full invalidate and bit 0 for a change reported on local field 0.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout t2: its views go to FeeReasonInputBinding in constructor order and the included task-level
 * strip becomes a CompanyTaskLevelBinding, watched as local field 0.
 */
public class FeeReasonInputBindingImpl extends FeeReasonInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots in total. The include is declared on the root (index 0) and its
    // binding goes to slot 4, which is why 4 is absent from the id list below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"fee_collection_layout_company_task_level"}, new int[] {4}, new int[] {com.taltatix.guanjia.R.layout.fee_collection_layout_company_task_level});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mEtInput, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvFeeReason, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvFeeType, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvInputCount, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.button_confirm, 6);
  }

  private long mDirtyFlags = -1L;

  public FeeReasonInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FeeReasonInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0, the only id onFieldChange reacts to.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (TaskStatusBinding2) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[6]
    );
    // Registers slot 4 as a child so the parent's rebind covers it. This must happen before
    // invalidateAll, which also invalidates taskLevelInfo.
    setContainedBinding((ViewDataBinding) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Only reached when this binding has nothing pending; the child's state then decides the
    // result.
    return ((ViewDataBinding) this.taskLevelInfo).hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 (value 2) marks a full invalidate, which leaves value 1 free for field changes.
      mDirtyFlags = 2L;
    }
    ((ViewDataBinding) this.taskLevelInfo).invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The child gets the same owner so both follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    ((ViewDataBinding) this.taskLevelInfo).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        // For example, with flags at 0, a change on field 0 makes them 1 and returning true asks
        // for a rebind. Any other field id returns false and leaves the flags unchanged.
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Clears both bits, then runs the child's pending bindings at once rather than waiting for the
    // child's own scheduled rebind.
    executeBindingsOn((ViewDataBinding) this.taskLevelInfo);
  }
}

/*
 * Binds four views found by id plus one included layout that has its own binding nested inside
 * this one. The nested binding is linked as a child, and this binding forwards pending checks,
 * invalidation, the lifecycle owner and rebind passes to it.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_plan_info: its views go to PlanInfoBinding in constructor order and the included task-level
 * strip becomes a CompanyTaskLevelBinding, watched as local field 0.
 */
public class PlanInfoBindingImpl extends PlanInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Include slot 5 follows the id slots 1 to 4 and the root at slot 0, which gives the array
    // size 6; the first argument places the include under the view in slot 0.
    sIncludes.setIncludes(0, new String[] {"fee_collection_layout_company_task_level"}, new int[] {5}, new int[] {com.taltatix.guanjia.R.layout.fee_collection_layout_company_task_level});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.titleLayout, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.llTitle, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.recyclerView, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rvPlanInfo, 4);
  }

  /**
   * The value 1 marks a change reported for local field 0, and the value 2 marks a full
   * invalidation.
   */
  private long mDirtyFlags = -1L;

  public PlanInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PlanInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (TaskStatusBinding2) bindings[5]
    );
    // Makes the included binding a child of this one, so its rebinds are driven from this
    // binding's pass.
    setContainedBinding((ViewDataBinding) bindings[5]);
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
    // Checked after the lock is released; the result is true when either this binding or the
    // included one still has work pending.
    return ((ViewDataBinding) this.taskLevelInfo).hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    ((ViewDataBinding) this.taskLevelInfo).invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // The OR keeps a pending full invalidation; for example, 2 becomes 3 and stays there until
        // executeBindings runs.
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
    // Runs the included binding's pending work in the same pass, after this binding's own flag is
    // cleared.
    executeBindingsOn((ViewDataBinding) this.taskLevelInfo);
  }
}

/*
 * Wires the strip's root LinearLayout and its level and task name TextViews into the fields
 * declared by TaskStatusBinding2. Unlike the sibling bindings, slot 0 is kept in a superclass
 * field instead of only having its tag cleared, and the binding holds no variables of its own.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout fee_collection_layout_company_task_level, the task-level strip that other task
 * screens include. The root LinearLayout is the strip itself.
 */
public class CompanyTaskLevelBinding extends TaskStatusBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvLevelName, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvTaskName, 2);
  }

  private long mDirtyFlags = -1L;

  public CompanyTaskLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout at 0, tvLevelName at 1 and tvTaskName at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CompanyTaskLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the layout's top view stops being a LinearLayout, the cast of slot 0 throws during
    // construction.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    // Clearing the tag through the superclass field touches the same view as bindings[0].
    this.mLLTaskStatusRootView.setTag(null);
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

/*
 * Supplies TaskListRefreshBinding's fields from the inflated layout, where the SmartRefreshLayout
 * is the root view itself. Because of that, unlike TaskListBindingImpl, it keeps no separate root
 * field. With no variables or observed fields, each binding pass only clears the dirty flag that
 * invalidateAll set.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.task_supervision.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskListRefreshBindingImpl extends TaskListRefreshBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView needs an id lookup. The root arrives at slot 0 from the mapping
    // itself.
    sViewsWithIds.put(ResourceIds.Id.recyclerview, 1);
  }

  /**
   * Starts with all bits set, so the binding is pending until invalidateAll sets 0x1.
   */
  private long dirtyFlags = -1L;

  public TaskListRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 2: the root slot plus the id-mapped RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TaskListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
    );
    // The root is the refreshLayout field, so its mapping tag is cleared through that field.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Queues the first pass. hasPendingBindings stays true until executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id, stores nothing and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so this only ends the pending state.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}

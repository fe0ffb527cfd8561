/*
 * Supplies TaskListBinding's RecyclerView from the inflated list layout, whose root is a
 * LinearLayout. The layout declares no variables or expressions, so the binding cycle only tracks
 * a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.task_supervision.ResourceIds;

public class TaskListBindingImpl extends TaskListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by its id and placed at slot 1. Slot 0 is the root.
    sViewsWithIds.put(ResourceIds.Id.mRecyclerView, 1);
  }

  @NonNull
  private final LinearLayout boundView0;

  /**
   * The value -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
   */
  private long dirtyFlags = -1L;

  public TaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
    );
    this.boundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping, so the tag no longer holds that value.
    this.boundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass. hasPendingBindings stays true until executeBindings runs.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no view values to set, so clearing the flag under the lock only ends the pending
    // state.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}

/*
 * Binds a layout whose root is a ConstraintLayout and passes its five located child views to the
 * DetailListBinding superclass, with the preview-step view wrapped in its own binding. It declares
 * no variables and observes no fields, so dirtyFlags is its only state. The field starts nonzero,
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources.ViewIds;

public class ListPageBinding extends DetailListBinding  {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Each view id maps to its slot in the bindings array. Slot 0 is not listed because the
    // constructor reads it as the root layout, and slots 0 to 5 match the size 6 given to
    // mapBindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.inventoryPreviewStep, 1);
    viewIdMap.put(ViewIds.detailScrollView, 2);
    viewIdMap.put(ViewIds.detailRecyclerView, 3);
    viewIdMap.put(ViewIds.detailTextView, 4);
    viewIdMap.put(ViewIds.detailImageView, 5);
  }

  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts as -1 so the binding counts as pending before its first pass; any nonzero value means
   * pending.
   */
  private long dirtyFlags = -1L;

  public ListPageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        // the included layout is a plain view, bound through its own view binding
        bindings[1] != null ? InventoryPreviewStepBinding.bind((View) bindings[1]) : null,
        (android.widget.ImageView) bindings[5],
        (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (androidx.core.widget.NestedScrollView) bindings[2],
        (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      // Accepts any variable id and value and keeps neither.
      return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}

/*
 * Binds a layout whose root is a LinearLayout and whose only view mapped by id is handed to the
 * EquipmentNameBinding base as its TextView. No variables or observed fields exist, so the dirty
 * state only records that invalidateAll asked for a rebind, and executeBindings just clears it.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class InspectionItemBindingImpl extends EquipmentNameBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The equipmentName view goes to slot 1. Slot 0 is the root, found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.Id.equipmentName, 1);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout llRoot;

  public InspectionItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Maps two slots and declares no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private InspectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange returns false for every id.
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      );
    this.llRoot = (LinearLayout) bindings[0];
    // Clears the root's mapping tag now that the reference is held.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private long dirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Nothing is applied. Clearing the flags makes hasPendingBindings return false until the next
    // invalidateAll.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public boolean setVariable(int variable, @androidx.annotation.Nullable Object variableObject) {
    boolean variableSet = true;
      return variableSet;
  }
}

/*
 * Gives the FeeCollectionItemBinding fields their views from a layout whose root is an
 * AutoFixClLayout holding three TextViews found by id. The public constructor maps the view tree
 * into a four-slot array through sViewsWithIds, and the private constructor hands those slots to
 * the superclass by index. No variables are bound, so the only state is mDirtyFlags: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;

public class AutoFixLayoutBinding extends FeeCollectionItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is kept for the root, so these ids start at 1, and mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.container_amount_repaying, 1);
    sViewsWithIds.put(R.id.label_amount_repaying, 2);
    sViewsWithIds.put(R.id.amount_repaying, 3);
  }

  public AutoFixLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AutoFixLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not argument order: the root comes from slot 0, then slots 3, 2 and 1.
    super(bindingComponent, root, 0
        , (com.taltatix.baseui.widget.AutoFixClLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.clRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id even though nothing is stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

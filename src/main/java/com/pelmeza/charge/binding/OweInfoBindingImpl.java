/*
 * Builds a house-row binding from an inflated view. mapBindings gathers the root and three texts
 * into a four-slot array, the constructor casts slots 1 to 3 into OweInfoBinding, and
 * invalidateAll marks the binding dirty and schedules a pass.
 */
package com.pelmeza.charge.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.charge.R;

/**
 * Binds layout charge_item_charge_house: finds the views with the ids below and hands them to OweInfoBinding. It has
 * no variables, so a rebind only clears the pending flag.
 */
public class OweInfoBindingImpl extends OweInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The layout id chargeHouseNameText feeds the field houseName; the other two ids match their
    // field names.
    sViewsWithIds.put(R.id.chargeHouseNameText, 1);
    sViewsWithIds.put(R.id.mTvHasPayFlag, 2);
    sViewsWithIds.put(R.id.mTvOweAmount, 3);
  }

  /**
   * Every bit is set at start, so hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public OweInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OweInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero is the count of observed fields; each cast must match the layout's view type or
    // ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A lock-guarded read, so a long set on another thread is seen whole.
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

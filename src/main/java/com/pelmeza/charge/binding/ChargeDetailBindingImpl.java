/*
 * Creates the fee detail screen binding from its inflated root. mapBindings gathers the views
 * named in the id table into an array, the private constructor casts each slot into the
 * ChargeDetailBinding fields, and invalidateAll then schedules one binding pass.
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
 * Binds layout charge_activity_charge_house_fee_item: finds the views with the ids below and hands them to ChargeDetailBinding. It has
 * no variables, so a rebind only clears the pending flag.
 */
public class ChargeDetailBindingImpl extends ChargeDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers fix the cast order below; slot 0 is left for the root view.
    sViewsWithIds.put(R.id.chargeCommunityName, 1);
    sViewsWithIds.put(R.id.chargeFeeItemList, 2);
    sViewsWithIds.put(R.id.chargeHouseName, 3);
    sViewsWithIds.put(R.id.chargeOwnerName, 4);
  }

  /**
   * All bits are set at start, so hasPendingBindings reports work before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ChargeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChargeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's order of community name, fee list, house name and
    // owner name; a view of another type in the layout throws ClassCastException here. The zero is
    // the count of observed fields.
    super(bindingComponent, root, 0
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
    );
    ((View) bindings[0]).setTag(null);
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

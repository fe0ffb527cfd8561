/*
 * Turns an inflated bill list row into a BillListItemBinding holding an ImageView, four TextViews
 * and a vertical Guideline, so list code can fill a row without searching for views. Nothing is
 * bound from data here: construction maps, tags and invalidates, and each later pass only clears
 * the dirty flag.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout bill_list_item: finds the views with the ids below and hands them to BillListItemBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class BillListItemBindingImpl extends BillListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The six slots follow the id names in alphabetical order, and the super call below takes them
    // in that same order.
    sViewsWithIds.put(com.taltatix.guanjia.R.id.ivArrow, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvBillAmount, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvBillType, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvDate, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvStatus, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.verticalGuideLine, 6);
  }

  private long mDirtyFlags = -1L;

  public BillListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: six ids plus slot 0 for the root-level view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BillListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 5 are all TextViews, so swapping two of those ids still compiles and casts but
    // fills the wrong fields; slot 6 must be a Guideline.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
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

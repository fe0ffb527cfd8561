/*
 * Gives the fee record screen typed access to its title bar, filter texts and list. mapBindings
 * walks the root once and returns twelve slots, which the private constructor casts into the
 * superclass fields in the same order as the id table. mDirtyFlags is the shared state: the
 * constructor ends with invalidateAll, which sets it to 1 and requests a rebind, and
 * executeBindings sets it back to 0 without touching any view.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_fee_record: finds the views with the ids below and hands them to FeeRecordBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class FeeRecordBindingImpl extends FeeRecordBinding {
  /**
   * This is null because nothing is included; all views come from the id table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers 1 to 11 are the indexes the constructor casts. Changing one here without the
    // matching cast would hand a view of the wrong type to a field and fail with
    // ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.ivBack, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.llTop, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.recyclerView, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.titleLayout, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvDate, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvFeeType, 6);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvLookCalType, 7);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvScopeFilter, 8);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvSortTypeFilter, 9);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvTitle, 10);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.topBar, 11);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FeeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 12 is the root at slot 0 plus the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FeeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 11 is cast to plain View, so topBar may be any view type in the layout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Non-zero means a rebind is still due. The value is read under the lock shared with
      // invalidateAll and executeBindings.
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
    // Returns true for every id and keeps nothing.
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

/*
 * Turns an inflated filter dialog root into a typed binding. The public constructor asks
 * mapBindings to collect the root and fourteen id-tagged views into a 15-slot array. The private
 * constructor casts each slot into the superclass fields and then marks the binding dirty.
 * mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout dialog_fee_filter: finds the views with the ids below and hands them to FeeFilterDialogBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class FeeFilterDialogBindingImpl extends FeeFilterDialogBinding {
  /**
   * There are no included layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
    // numbering starts at 1 and must match the cast order in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.clTopView, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.idBusinessType, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.idContractStatus, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.idPaymentStatus, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.idTaskLevel, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.ivClose, 6);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.llRootView, 7);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rvBusinessType, 8);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rvContractStatus, 9);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rvPaymentStatus, 10);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rvTaskLevel, 11);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvConfirm, 12);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvTitle, 13);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.scrollView, 14);
  }

  /**
   * -1L has every bit set, so the binding counts as pending from construction until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FeeFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 15 slots: the root at 0 plus the fourteen ids above at 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FeeFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed local fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[14]
    );
    ((View) bindings[0]).setTag(null);
    // After the root's own tag is cleared, setRootTag stores this binding on the root view, and
    // invalidateAll then queues the first rebind.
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
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
    // invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}

/*
 * Turns the inflated filter panel into a FeeFilterBinding holding 27 views: TextViews at slots 1,
 * 6 to 13 and 22 to 27, LinearLayouts at 2, 5 and 15, ConstraintLayouts at 3 and 4, an ImageView
 * at 14 and RecyclerViews at 16 to 21. mapBindings finds them by id, and the private constructor
 * casts them in slot order into the superclass, then tags the root and invalidates; no method
 * writes to these views.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout feefilter_alias: finds the views with the ids below and hands them to FeeFilterBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class FeeFilterBindingImpl extends FeeFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the id names in case-sensitive alphabetical order, from confirmTv at 1 to
    // resetTv at 27; an id inserted in that order shifts every later slot, and the cast list must
    // be shifted to match.
    sViewsWithIds.put(com.taltatix.guanjia.R.id.confirmTv, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mClCommunity, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mClOweReason, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mClOweType, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mClProject, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdDoneStatus, 6);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdEmptyTaskHouse, 7);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdFeeStatus, 8);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdOweReason, 9);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdOweType, 10);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdReceiveStatus, 11);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdTaskReason, 12);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdTaskStatus, 13);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIvClose, 14);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLProjectLayout, 15);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvEmptyTaskHouse, 16);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvFeeStatus, 17);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvReceiveStatus, 18);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvTaskDoneStatus, 19);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvTaskReason, 20);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvTaskStatus, 21);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvCommunity, 22);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOweReason, 23);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOweType, 24);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvProject, 25);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvTitle, 26);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.resetTv, 27);
  }

  private long mDirtyFlags = -1L;

  public FeeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: 27 ids plus slot 0, which the constructor reads as the root-level view; this count
    // must grow with every id added above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private FeeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are checked by type only: slots 6 to 13 and 22 to 27 are all TextViews and 16 to 21
    // all RecyclerViews, so an id moved within one of those runs passes silently and fills the
    // wrong field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
    );
    ((View) bindings[0]).setTag(null);
    // Puts this binding on the root, so DataBindingUtil.getBinding on the panel's root returns it.
    setRootTag(root);
    // Leaves the flag at 1 and asks for a rebind; until that pass runs, hasPendingBindings returns
    // true.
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
    // Reports any variable id as handled while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the super call registered zero local fields to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass writes nothing to the 27 views; it only marks the binding clean until the next
      // invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}

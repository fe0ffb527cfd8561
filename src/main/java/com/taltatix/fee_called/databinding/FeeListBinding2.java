/*
 * Builds a concrete FeeTargetUserBinding over a view tree whose root is a LinearLayout. The public
 * constructor gathers the root, the target-user text and the RecyclerView into a three-slot array.
 * The private constructor passes slots 2 and 1 to the superclass, where they become recyclerView
 * and targetUserText. It then tags the root and schedules a first bind. With no variables or
 * observed fields, binding only resets the dirty flag.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public class FeeListBinding2 extends FeeTargetUserBinding {
  /**
   * Null because this layout includes no nested layouts.
   */
  @Nullable

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slot 0 holds the root, slot 1 the target-user text and slot 2 the list.
   */
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.mTvTargetUser, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so a binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1;
  public FeeListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 = the root slot plus two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // A single bit is enough, because no variable or field is tracked on its own.
        mDirtyFlags = 1;
    }

    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so false is returned for every localFieldId.
    switch(localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true is returned for any variableId.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
        // The bind sets no view values; it only marks the binding as clean.
        this.mDirtyFlags = 0;
    }
  }
  private FeeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView comes first because FeeTargetUserBinding takes it before the TextView, even
    // though it sits in the later slot.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Triggers the first scheduled executeBindings through requestRebind.
    invalidateAll();
  }
}

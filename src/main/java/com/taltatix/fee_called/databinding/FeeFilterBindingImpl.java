/*
 * Binds a form layout of fourteen id-bearing views under a root LinearLayout to the FeeEditBinding
 * fields; it has no includes, no observed fields and no variables. The constructor maps the tree
 * into a 15-slot array, passes the views to the superclass in its parameter order, tags the root
 * and marks the binding dirty. Dirty tracking is a single bit: invalidateAll sets 0x1 and
 * schedules a rebind, and executeBindings only clears it, so a rebind changes no view.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class FeeFilterBindingImpl extends FeeEditBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // null means the layout has no includes, so mapBindings fills slots only from the root and the
    // id map.
    sIncludes = null;
    // Slots 1 to 14 hold the views and slot 0 is the root. For example, etFeeAmount is slot 11 and
    // is passed as the first AppCompatEditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.fee_called.R.id.llFeeSubject, 1);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.tvDuration, 2);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.llFeeStandard, 3);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.tvStandardName, 4);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.llStartDate, 5);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.tvStartDate, 6);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.etFeeDuration, 7);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.tvEndDate, 8);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.llEndDate, 9);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.tvEndDateNew, 10);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.etFeeAmount, 11);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.etRemark, 12);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.line1, 13);
    sViewsWithIds.put(com.taltatix.fee_called.R.id.tvDel, 14);
  }

  // views
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public FeeFilterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FeeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields means nothing is registered for onFieldChange. The order follows
    // FeeEditBinding's parameters; for example, slot 7 (etFeeDuration) is the second argument.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the marker tag read during mapping; setRootTag then attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change reports false.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is true from construction until the first executeBindings, since the flags start at
      // -1 and invalidateAll sets 0x1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with the single invalidate-all bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so clearing the flags is the whole rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Nothing is stored; any id returns true.
    return true;
  }
}

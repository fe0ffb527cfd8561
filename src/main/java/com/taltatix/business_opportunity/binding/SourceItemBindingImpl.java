/*
 * Concrete binding, built on UserNameBaseBinding, for a layout whose root is a LinearLayout
 * holding one TextView with an id; it evaluates no variables or expressions. The public
 * constructor maps the view tree into a two-slot array, with slot 0 for the root and slot 1 for
 * the text view registered under mTvName. The private constructor passes that TextView to the base
 * and keeps the root. Afterwards only mDirtyFlags changes: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SourceItemBindingImpl extends UserNameBaseBinding  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.business_opportunity.R2.Id.mTvName, 1);
  }

  @androidx.annotation.NonNull
  private final LinearLayout mRootLayout;

  /**
   * -1 marks everything dirty, so hasPendingBindings is true until the first pass clears it.
   */
  private long mDirtyFlags = -1;


  public SourceItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;

  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;


    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  private SourceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields and the TextView from slot 1 go to the base; the cast fails if the view
    // under mTvName is not a TextView.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // invalidate target instances.
    invalidateAll();
  }

}

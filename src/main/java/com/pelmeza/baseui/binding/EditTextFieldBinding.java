/*
 * Concrete data binding for a layout holding an AppCompatEditText and a TextView, which it finds
 * by id and passes to its InputCountBinding base. There are no variables or observed fields, so
 * the only state is a dirty flag. Construction and invalidateAll set it, hasPendingBindings reads
 * it, and executeBindings clears it without updating any view.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class EditTextFieldBinding extends InputCountBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // mEtInput goes to slot 1 and mTvInputCount to slot 2 of the array mapBindings fills, after
    // the root at slot 0. The constructor casts those slots in that order.
    sViewsWithIds.put(AppResources.Id.mEtInput, 1);
    sViewsWithIds.put(AppResources.Id.mTvInputCount, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds -1 only until the constructor's invalidateAll sets it to 1. Every method here that reads
   * or writes it locks on this.
   */
  private long mDirtyFlags = -1L;
  public EditTextFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EditTextFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag is cleared, then setRootTag ties this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

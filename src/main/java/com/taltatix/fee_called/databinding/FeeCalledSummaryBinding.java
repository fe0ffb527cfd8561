/*
 * Fills the views of FeeCalledBadPayerBinding from the mapped layout but binds no data. The root
 * ConstraintLayout is found by its binding tag in slot 0, and the three text views are found by id
 * in slots 1 to 3. dirtyFlags only tracks whether a rebind is pending, and executeBindings does
 * nothing except clear it.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeeCalledSummaryBinding extends FeeCalledBadPayerBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
 static {
    sIncludes = null;
    // Title, name and info texts go to slots 1, 2 and 3; slot 0 is left for the root, which is
    // found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.badPayerTitleText, 1);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.badPayerNameText, 2);
    sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.badPayerInfoText, 3);
  }

  /**
   * -1 counts as pending until the constructor's invalidateAll sets 0x1.
   */
  private long dirtyFlags = -1;
  public FeeCalledSummaryBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Stores nothing; the result is true for any variable id.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No bound expressions, so a rebind only clears the pending flag.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  private FeeCalledSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (badPayerNameText) comes before slot 1 (badPayerTitleText) here, because the casts
    // have to follow the superclass constructor's parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // Clears the tag that mapBindings used to find the root ConstraintLayout.
    this.clRootView.setTag(null);
    setRootTag(root);
    // Sets 0x1 and asks for one rebind, which only clears the flag again.
    invalidateAll();
  }

}

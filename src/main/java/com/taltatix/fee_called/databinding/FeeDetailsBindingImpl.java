/*
 * Concrete binding for a layout of eleven identified views under a ConstraintLayout root, which it
 * hands to FeeDetailInfoBinding. viewIdMap gives each view id a slot, mapBindings fills a 12-entry
 * array from the root view, and the private constructor casts those slots into the superclass
 * constructor's parameter order. No variables or observable fields exist, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears a flag.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.fee_called.ResourceIds;

public class FeeDetailsBindingImpl extends FeeDetailInfoBinding {

  // includes.
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  // ViewIdMap.
  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // Slots 1 to 11 are indexes into the array mapBindings returns; slot 0 is kept for the root.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ResourceIds.ViewIds.detailFirstText, 1);
    viewIdMap.put(ResourceIds.ViewIds.detailSecondText, 2);
    viewIdMap.put(ResourceIds.ViewIds.detailThirdText, 3);
    viewIdMap.put(ResourceIds.ViewIds.detailFourthText, 4);
    viewIdMap.put(ResourceIds.ViewIds.detailDivider, 5);
    viewIdMap.put(ResourceIds.ViewIds.detailFirstRow, 6);
    viewIdMap.put(ResourceIds.ViewIds.detailSecondRow, 7);
    viewIdMap.put(ResourceIds.ViewIds.detailThirdRow, 8);
    viewIdMap.put(ResourceIds.ViewIds.detailFourthRow, 9);
    viewIdMap.put(ResourceIds.ViewIds.detailFifthRow, 10);
    viewIdMap.put(ResourceIds.ViewIds.detailSixthRow, 11);
  }

  // Views.
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  // Status
  private long dirtyFlags = -1L;

  // Constructor

  public FeeDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 12 is the root slot plus the eleven mapped ids.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // dirtyFlags starts at -1, so a new binding reports pending work until executeBindings first
      // clears it.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  private FeeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the superclass parameters. For example, its first row argument is
    // slot 9 (detailFourthRow), and slot 5 (detailDivider) is passed as a plain View.
    super(bindingComponent, root, 0
        , (CommLeftAndRightTextLayout) bindings[9]
        , (CommLeftAndRightTextLayout) bindings[6]
        , (CommLeftAndRightTextLayout) bindings[10]
        , (CommLeftAndRightTextLayout) bindings[7]
        , (CommLeftAndRightTextLayout) bindings[11]
        , (CommLeftAndRightTextLayout) bindings[8]
        , (View) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared, then setRootTag records this binding on the root so
    // DataBindingUtil can find it from the view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

    return true;
  }
}

/*
 * Builds a binding over a LinearLayout root. The constructor collects fifteen views by id into a
 * sixteen-slot array, passes them to the superclass constructor and marks the binding dirty.
 * Fourteen slots are cast to CommLeftAndRightTextLayout, and applyDetailLinearLayout is cast to
 * LinearLayout. Beyond that, the class only tracks a dirty flag: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any
 * view.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public class FormItemsBinding extends ApplyDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Registers slots 1 to 15. The numbers do not follow the row names: applyDetailRow1 is slot 9
    // and applyDetailRow2 is slot 4. The constructor's casts must follow these numbers, not the
    // names.
    sViewsWithIds.put(AppResources.Ids.mClFormName, 1);
    sViewsWithIds.put(AppResources.Ids.mClLine, 2);
    sViewsWithIds.put(AppResources.Ids.mClFormType, 3);
    sViewsWithIds.put(AppResources.Ids.applyDetailRow2, 4);
    sViewsWithIds.put(AppResources.Ids.applyDetailRow5, 5);
    sViewsWithIds.put(AppResources.Ids.mClApplyTime, 6);
    sViewsWithIds.put(AppResources.Ids.mClApplyType, 7);
    sViewsWithIds.put(AppResources.Ids.applyDetailRow3, 8);
    sViewsWithIds.put(AppResources.Ids.applyDetailRow1, 9);
    sViewsWithIds.put(AppResources.Ids.applyDetailRow4, 10);
    sViewsWithIds.put(AppResources.Ids.applyDetailLinearLayout, 11);
    sViewsWithIds.put(AppResources.Ids.applyDetailRow8, 12);
    sViewsWithIds.put(AppResources.Ids.applyDetailRow7, 13);
    sViewsWithIds.put(AppResources.Ids.applyDetailRow9, 14);
    sViewsWithIds.put(AppResources.Ids.applyDetailRow6, 15);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Nonzero while bindings are pending: 1 after invalidateAll and 0 after executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FormItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array size: the root at slot 0 plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FormItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slot 9 (applyDetailRow1) comes first and
    // slot 11, the only LinearLayout, comes last. Reordering them changes which field each view
    // lands in, and most would still compile.
    super(bindingComponent, root, 0
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[15]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[13]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[12]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[14]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[1]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        );
    // Slot 0 is the root and must be a LinearLayout for this cast.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the instance lock, which hasPendingBindings and executeBindings also hold.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so any id is accepted and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only work a rebind does; afterwards hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}

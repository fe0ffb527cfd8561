/*
 * Binds one layout's views to the fields of EditValueDialogBinding: a title, label and value
 * texts, an edit field, dividers, a guideline and two action texts. mapBindings fills fourteen
 * slots from sViewsWithIds, with no included layouts. The private constructor passes slots 1 to 13
 * to the superclass and then invalidates once. No observable fields are tracked, so mDirtyFlags
 * only records whether executeBindings has run since the last invalidateAll.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public class SaleGoodsEditBindingImpl extends EditValueDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and slots 1 to 13 hold the views with these ids. The slot numbers decide
    // which constructor argument each view becomes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.verticalGuideLine1, 1);
    sViewsWithIds.put(AppResources.ViewIds.titleText, 2);
    sViewsWithIds.put(AppResources.ViewIds.dividerLine1, 3);
    sViewsWithIds.put(AppResources.ViewIds.labelText, 4);
    sViewsWithIds.put(AppResources.ViewIds.valueText, 5);
    sViewsWithIds.put(AppResources.ViewIds.dividerLine2, 6);
    sViewsWithIds.put(AppResources.ViewIds.editLabelText, 7);
    sViewsWithIds.put(AppResources.ViewIds.valueEdit, 8);
    sViewsWithIds.put(AppResources.ViewIds.dividerLine3, 9);
    sViewsWithIds.put(AppResources.ViewIds.dividerLine4, 10);
    sViewsWithIds.put(AppResources.ViewIds.dividerLine5, 11);
    sViewsWithIds.put(AppResources.ViewIds.firstActionText, 12);
    sViewsWithIds.put(AppResources.ViewIds.secondActionText, 13);
  }

  /**
   * -1L sets every bit; the constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public SaleGoodsEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }


  @NonNull
  private final ConstraintLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work from invalidateAll until executeBindings next clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means no observable is registered, so there is never a field change
    // to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to views here. Clearing the flags is the only effect, and it makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private SaleGoodsEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, not the slot order. For example,
    // bindings[8], the valueEdit view, comes first, and bindings[1], the guideline, comes last.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        );
    // The root is typed as a ConstraintLayout here. Its mapping tag is cleared, and the binding is
    // stored on root before invalidating.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate target instances
    invalidateAll();
  }

}

/*
 * Concrete subclass of EditValueBinding that maps its layout's views and passes thirteen of them
 * to the superclass constructor, keeping the root ConstraintLayout privately. It declares no
 * variables or expressions. setVariable accepts any id without storing it, onFieldChange reports
 * no change, and executeBindings only clears the dirty flag that invalidateAll set. After
 * construction the binding therefore has one pending rebind, and that rebind does no view work.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditFormBinding extends EditValueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Thirteen ids fill slots 1 to 13 of the mapped array; slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Mm, 1);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Od, 2);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Y8, 3);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.W8, 4);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.bc, 5);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Z8, 6);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.e9, 7);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.E8, 8);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.a9, 9);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.b9, 10);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.c9, 11);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Kb, 12);
    sViewsWithIds.put(com.taltatix.quality.AppResources.Id.Tb, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id, and the argument is ignored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells ViewDataBinding that no observed field change needs a rebind. With a
    // local field count of 0, nothing is observed in any case.
    return false;
  }

  public EditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length: the root plus the thirteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 8, an
    // AppCompatEditText, comes first and slot 1, the Guideline, comes last. A view whose class
    // does not match its cast fails with ClassCastException during construction.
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
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock that executeBindings and invalidateAll use, so the
      // answer matches a rebind running on another thread.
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

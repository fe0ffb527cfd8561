/*
 * Concrete FeePaymentDetailBinding whose root is a LinearLayout. mapBindings places ten view ids
 * into an eleven-slot array, with slot 0 holding the root. The private constructor passes slots 1
 * to 10 to the parent in the parent's own argument order. No variables or observables are bound,
 * so mDirtyFlags only marks a pending rebind: invalidateAll sets it during construction and
 * executeBindings resets it to 0.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public class FeeDetailBinding4 extends FeePaymentDetailBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 makes the binding count as pending until the constructor's invalidateAll narrows the value
   * to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // These slot numbers must match the indexes read in the private constructor. For example, id
    // vh goes to slot 9 and is passed first, cast to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.ViewIds.Zi, 1);
    sViewsWithIds.put(R2.ViewIds.yi, 2);
    sViewsWithIds.put(R2.ViewIds.Si, 3);
    sViewsWithIds.put(R2.ViewIds.Wi, 4);
    sViewsWithIds.put(R2.ViewIds.Ti, 5);
    sViewsWithIds.put(R2.ViewIds.Ci, 6);
    sViewsWithIds.put(R2.ViewIds.Xi, 7);
    sViewsWithIds.put(R2.ViewIds.oj, 8);
    sViewsWithIds.put(R2.ViewIds.vh, 9);
    sViewsWithIds.put(R2.ViewIds.Di, 10);
  }

  public FeeDetailBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 11 slots: one for the root and one for each of the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FeeDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent constructor, not the slot numbers: slot 9, then 2, 6, 10, 3, 5,
    // 4, 7, 1, 8. Changing either side changes which row each parent field points to.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[9]
        , (SettingRelativeLayout) bindings[2]
        , (SettingRelativeLayout) bindings[6]
        , (SettingRelativeLayout) bindings[10]
        , (SettingRelativeLayout) bindings[3]
        , (SettingRelativeLayout) bindings[5]
        , (SettingRelativeLayout) bindings[4]
        , (SettingRelativeLayout) bindings[7]
        , (SettingRelativeLayout) bindings[1]
        , (SettingRelativeLayout) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapping used on the root; setRootTag then ties this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag, including the initial -1, reports pending work.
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
      // Accepts every id as set while keeping nothing.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so executing the bindings only clears the flag.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds a layout whose root is a ConstraintLayout holding eight id-tagged views, and passes those
 * views to the HouseOwnerSettingBinding constructor. The public constructor has
 * ViewDataBinding.mapBindings fill a nine-slot array, and the private one casts each slot to its
 * widget type and then marks the binding dirty. No variables or observables are bound, so
 * executeBindings only clears mDirtyFlags, which is read and written under the lock on this.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class CountdownBinding extends HouseOwnerSettingBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the bindings-array slot that mapBindings fills for that id; slot 0 is kept for
    // the root, so values must stay between 1 and 8.
    sViewsWithIds.put(R2.ViewIds.title_text, 1);
    sViewsWithIds.put(R2.ViewIds.countdown_timer, 2);
    sViewsWithIds.put(R2.ViewIds.hint_text, 3);
    sViewsWithIds.put(R2.ViewIds.divider, 4);
    sViewsWithIds.put(R2.ViewIds.first_setting_row, 5);
    sViewsWithIds.put(R2.ViewIds.second_setting_row, 6);
    sViewsWithIds.put(R2.ViewIds.third_setting_row, 7);
    sViewsWithIds.put(R2.ViewIds.fourth_setting_row, 8);
  }

  /**
   * Starting at -1 makes hasPendingBindings report true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public CountdownBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked; the casts follow the superclass parameter
    // order, not slot order, which is why bindings[4] comes first.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (com.taltatix.baseui.widget.KQCountDownTimerWidget) bindings[2]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Sets the flags and requests a rebind; the resulting executeBindings pass is what zeroes the
    // flags again.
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
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return true;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

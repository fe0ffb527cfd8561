/*
 * Binds a layout whose ConstraintLayout root holds two TextViews, a divider view and four
 * SettingRelativeLayout rows, and passes them to TaskAuditBinding. Views are found by id into an
 * 8-slot array, and the root is found by its tag and held privately. invalidateAll marks bit 1 and
 * requests a rebind, and executeBindings merely clears it, because the layout binds no values.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;

public class SettingListBinding extends TaskAuditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 come from these ids, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mTvLabel, 1);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mTvTitle, 2);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mDividerView, 3);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlAddress, 4);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlStatus, 5);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlStartTime, 6);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlEndTime, 7);
  }

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  public SettingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length: the root at 0 plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  private SettingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor, not slot numbers. For example, mSrlStatus sits in slot
    // 5 but is passed fifth, after the start-time (6) and end-time (7) rows. A wrong view type at
    // any slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (SettingRelativeLayout) bindings[4]
        , (SettingRelativeLayout) bindings[6]
        , (SettingRelativeLayout) bindings[7]
        , (SettingRelativeLayout) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    // All flags are set, then invalidateAll resets them to 1 and requests the first rebind.
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that let the root be found, now that it is kept in rootLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

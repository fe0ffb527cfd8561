/*
 * Concrete binding for the correctUser layout. It maps the view tree into a 12-slot array once and
 * hands each slot to the base constructor by position. mDirtyFlags records whether a pass is
 * pending: invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it to 0.
 * No variables or observable fields exist, so a pass changes no view.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CorrectUserBindingImpl extends CorrectUserBinding {


  /**
   * Null, so mapBindings resolves no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // maps each view id to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot the private constructor reads back. For example, mClCorrectUserLayout
    // at 1 becomes correctUserLayout, the first view argument.
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mClCorrectUserLayout, 1);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mIvCorrectUserFlag, 2);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvChooseUseTip, 3);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mLLCorrectUserInfo, 4);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mClRTCorrectUserInfo, 5);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mClRTCorrectDateLimit, 6);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mIvSwitch, 7);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mDivideView, 8);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvPointName, 9);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mRvPic, 10);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvCorrectRequire, 11);
  }

  /**
   * Root LinearLayout from slot 0; no entry in sViewsWithIds claims that slot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public CorrectUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 plus the eleven ids mapped to 1 through 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CorrectUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 6 cross over: mClRTCorrectDateLimit at 6 goes to correctDateLimit and
    // mClRTCorrectUserInfo at 5 goes to correctUserInfo, matching the base parameter order rather
    // than slot order.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6], (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5], (android.view.View) bindings[8], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding pending until the first executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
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
    // No local fields were registered, so there is never a field change to handle.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as handled while storing nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending state and touches no view.
      mDirtyFlags = 0;
    }
  }
}

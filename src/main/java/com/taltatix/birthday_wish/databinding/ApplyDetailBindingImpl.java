/*
 * Concrete binding for the apply-detail layout. The static block assigns view ids to slots, the
 * public constructor has ViewDataBinding.mapBindings collect the root and the eleven id'd views
 * into a 12-slot array, and the private constructor hands those slots to ApplyDetailBinding. The
 * layout binds no variables or observables, so no method here writes to a view. mDirtyFlags only
 * records whether a rebind is pending, with each access synchronized on the instance.
 */
package com.taltatix.birthday_wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.birthday_wish.AppResources;

public class ApplyDetailBindingImpl extends ApplyDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mRootView;

  private long mDirtyFlags;

  // Maps each view id to its index in the bindings array.
  static {
    // The layout includes no other binding layouts, so there are no included-layout slots.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.commTitleLayout, 1);
    // The mFlTipContainer id is stored in slot 2 and later exposed as the field frameLayout, so
    // the field name does not match the id.
    sViewsWithIds.put(AppResources.Id.mFlTipContainer, 2);
    sViewsWithIds.put(AppResources.Id.llApplyInfo, 3);
    sViewsWithIds.put(AppResources.Id.clrtApplyTime, 4);
    sViewsWithIds.put(AppResources.Id.clrtApplyReason, 5);
    sViewsWithIds.put(AppResources.Id.clrtApplyRemark, 6);
    sViewsWithIds.put(AppResources.Id.llAuditLayout, 7);
    sViewsWithIds.put(AppResources.Id.tvApproveStatus, 8);
    sViewsWithIds.put(AppResources.Id.clrtAuditStaff, 9);
    sViewsWithIds.put(AppResources.Id.clrtRejectRemark, 10);
    sViewsWithIds.put(AppResources.Id.tvRevoke, 11);
  }

  public ApplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root in slot 0 plus the slots 1 to 11 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ApplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not the slot order; for example
    // slot 5 (clrtApplyReason) is passed first and slot 4 (clrtApplyTime) third.
    super(bindingComponent, root, 0, (CommLeftAndRightTextLayout) bindings[5], (CommLeftAndRightTextLayout) bindings[6], (CommLeftAndRightTextLayout) bindings[4], (CommLeftAndRightTextLayout) bindings[9], (CommLeftAndRightTextLayout) bindings[10], (CommTitleLayout) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[11]);
    // Starts with every bit set, so a binding counts as pending before invalidateAll narrows the
    // value to bit 0.
    this.mDirtyFlags = -1L;
    this.mRootView = (LinearLayout) bindings[0];
    // Clears any tag on the root, then setRootTag tags it with this binding so that a later bind
    // on the same view can find it.
    this.mRootView.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, which clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Only bit 0 is used, because the layout has no variables that need their own dirty
          // bits.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // True from construction or invalidateAll until executeBindings next runs.
          if (mDirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored; every variableId gets true and the variable argument is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags so hasPendingBindings turns false; no view is written.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the wrong-birthday report layout. The static block assigns ten view ids to
 * slots 1 to 10, the public constructor asks ViewDataBinding.mapBindings for an 11-slot array with
 * the LinearLayout root in slot 0, and the private constructor casts those slots into the base
 * class's parameter order. No variables or observables are declared, so executeBindings writes to
 * no view. mDirtyFlags only marks a pending rebind, read and written under a lock on the instance.
 */
package com.taltatix.birthday_wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.birthday_wish.AppResources;

public class WrongBirthdayReportBindingImpl extends WrongBirthdayReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mRootView;

  private long mDirtyFlags;

  // Maps each view id to its index in the bindings array.
  static {
    // The layout includes no other binding layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.commTitleLayout, 1);
    // The fl_content id fills slot 2, which becomes the field frameLayout; likewise tv_go_owner in
    // slot 8 becomes tvGoOwner.
    sViewsWithIds.put(AppResources.Id.fl_content, 2);
    sViewsWithIds.put(AppResources.Id.rvReason, 3);
    sViewsWithIds.put(AppResources.Id.llWrongBirthdayHint, 4);
    sViewsWithIds.put(AppResources.Id.ivWarning, 5);
    sViewsWithIds.put(AppResources.Id.tvTipTitle, 6);
    sViewsWithIds.put(AppResources.Id.tvTipContent, 7);
    sViewsWithIds.put(AppResources.Id.tv_go_owner, 8);
    sViewsWithIds.put(AppResources.Id.etRemark, 9);
    sViewsWithIds.put(AppResources.Id.tvSubmit, 10);
  }

  public WrongBirthdayReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots are the root plus the ten mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private WrongBirthdayReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow parameter order: slot 9 (etRemark) goes second and slot 3 (rvReason) sixth, so
    // a change to either list must be matched in the other.
    super(bindingComponent, root, 0, (CommTitleLayout) bindings[1], (EditText) bindings[9], (FrameLayout) bindings[2], (ImageView) bindings[5], (ConstraintLayout) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[6]);
    // All bits start set, and invalidateAll then narrows them to bit 0.
    this.mDirtyFlags = -1L;
    this.mRootView = (LinearLayout) bindings[0];
    // The root tag is cleared, then setRootTag stores this binding on the root so that bind on the
    // same view can return it.
    this.mRootView.setTag(null);
    setRootTag(root);
    // Requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Only bit 0 is used, since no variable needs its own bit.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Nonzero until executeBindings runs after the last invalidation.
          if (mDirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variableId and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags so hasPendingBindings returns false; views are left untouched.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Implements the audit detail binding. At construction it looks up the layout's views once, fills
 * the parent's fields, and schedules one pass that applies a press style to four text views. A
 * single dirty bit in mDirtyFlags ties the steps together: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it and applies the styles if
 * it was set. setVariable stores nothing and onFieldChange returns false, so only invalidateAll
 * sets the bit.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.meeting.AppResources;

public class ActivityMeetingAuditDetailBindingImpl extends ActivityMeetingAuditDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, covering slots 5 to 27. Slot 0 is the
    // root, and slots 1 to 4 are not listed here. mapBindings fills those from tags on the views,
    // which is why the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.viewTopBar, 5);
    sViewsWithIds.put(AppResources.Id.llTop, 6);
    sViewsWithIds.put(AppResources.Id.commTitleLayout, 7);
    sViewsWithIds.put(AppResources.Id.clStatus, 8);
    sViewsWithIds.put(AppResources.Id.ivAuditStatus, 9);
    sViewsWithIds.put(AppResources.Id.tvDisableStatusFlag, 10);
    sViewsWithIds.put(AppResources.Id.tvApplyName, 11);
    sViewsWithIds.put(AppResources.Id.tvAuditNum, 12);
    sViewsWithIds.put(AppResources.Id.ivCopy, 13);
    sViewsWithIds.put(AppResources.Id.svDetailInfo, 14);
    sViewsWithIds.put(AppResources.Id.clMeetingTheme, 15);
    sViewsWithIds.put(AppResources.Id.clMeetingRoomName, 16);
    sViewsWithIds.put(AppResources.Id.clMeetingRoomPersonMaxCount, 17);
    sViewsWithIds.put(AppResources.Id.clMeetingRoomEquipInfo, 18);
    sViewsWithIds.put(AppResources.Id.clMeetingLocation, 19);
    sViewsWithIds.put(AppResources.Id.clMeetingStartTime, 20);
    sViewsWithIds.put(AppResources.Id.clMeetingEndTime, 21);
    sViewsWithIds.put(AppResources.Id.clMeetingStartPerson, 22);
    sViewsWithIds.put(AppResources.Id.clMeetingStartPersonDept, 23);
    sViewsWithIds.put(AppResources.Id.rvApplyStep, 24);
    sViewsWithIds.put(AppResources.Id.llOperatorLayout, 25);
    sViewsWithIds.put(AppResources.Id.llAuditLayout, 26);
    sViewsWithIds.put(AppResources.Id.tvClose, 27);
  }

  /**
   * Bit 0x1 means the press styles still have to be applied. The field is read and written only
   * inside synchronized(this) blocks.
   */
  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMeetingAuditDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 is the slot count: the root, four tagged views and the 23 id entries above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityMeetingAuditDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is cast from the slot its id was given above; for example, clMeetingEndTime is
    // put at 21 and read from bindings[21]. Slots 1 to 4 go to tvReject, tvPass, tvRelease and
    // tvShare, in that slot order.
    super(bindingComponent, root, 0, (CommLeftAndRightTextLayout) bindings[21], (CommLeftAndRightTextLayout) bindings[19], (CommLeftAndRightTextLayout) bindings[18], (CommLeftAndRightTextLayout) bindings[16], (CommLeftAndRightTextLayout) bindings[17], (CommLeftAndRightTextLayout) bindings[22], (CommLeftAndRightTextLayout) bindings[23], (CommLeftAndRightTextLayout) bindings[20], (CommLeftAndRightTextLayout) bindings[15], (ConstraintLayout) bindings[8], (CommTitleLayout) bindings[7], (TextView) bindings[9], (ImageView) bindings[13], (LinearLayout) bindings[26], (LinearLayout) bindings[25], (ConstraintLayout) bindings[6], (RecyclerView) bindings[24], (NestedScrollView) bindings[14], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[27], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5]);
    // Marks every bit dirty until invalidateAll below narrows the state to the one bit
    // executeBindings checks.
    this.mDirtyFlags = -1L;
    // These tags only served to locate the views during mapping; clearing them leaves each view's
    // tag empty.
    this.tvPass.setTag(null);
    this.tvReject.setTag(null);
    this.tvRelease.setTag(null);
    this.tvShare.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as a tag on the root view, where DataBindingUtil.getBinding can read it
    // back.
    setRootTag(root);
    // Sets the dirty bit and schedules the first pass, so the press styles are applied without any
    // outside call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // pass collapse into one.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until the next executeBindings clears the bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock and the styles are applied outside it.
        // An invalidateAll that arrives during the calls sets the bit again, so it triggers one
        // more pass instead of being lost.
        mDirtyFlags = 0;
    }
    // Only invalidateAll sets this bit, so the four setPressStyle calls run on the first pass and
    // after each later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setPressStyle(this.tvPass, true);
        BindingAdapters.setPressStyle(this.tvReject, true);
        BindingAdapters.setPressStyle(this.tvRelease, true);
        BindingAdapters.setPressStyle(this.tvShare, true);
    }
  }
}

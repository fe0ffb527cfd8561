/*
 * Concrete status_filter binding that finds the root LinearLayout and eleven views that have ids,
 * with no variables or expressions to evaluate. The public constructor asks mapBindings for twelve
 * slots: slot 0 for the root and slots 1 to 11 from sViewsWithIds. The private constructor casts
 * each slot into the position the base constructor expects. After that only mDirtyFlags changes:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public class StatusFilterBindingImpl extends StatusFilterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The number paired with each id is its slot in the bindings array; these numbers, the slot
    // count of 12 and the casts in the private constructor must stay consistent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.mTvStatus, 1);
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.mTagStatus, 2);
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.mTvStep, 3);
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.mTagStep, 4);
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.mTvFirstType, 5);
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.mTvFirstTypeValue, 6);
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.mLLDuration, 7);
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.mTvStartDate, 8);
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.mTvEndDate, 9);
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.resetTv, 10);
    sViewsWithIds.put(com.taltatix.bulletin.BulletinIds.ViewIds.confirmTv, 11);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Initialised to -1, with all bits set, so a new instance reports pending bindings until the
   * first pass clears it.
   */
  private long mDirtyFlags = -1;


  public StatusFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;


    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  private StatusFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base parameters: confirmTv was registered as slot 11, so
    // bindings[11] goes first, then llDuration from slot 7 and tagStatus from slot 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (LinearLayout) bindings[7]
        , (TagFlowLayout) bindings[2]
        , (TagFlowLayout) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout-marking tag and attaches this binding to the root, so
    // DataBindingUtil.getBinding on that view finds this instance.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // invalidate target instances.
    invalidateAll();
  }

}

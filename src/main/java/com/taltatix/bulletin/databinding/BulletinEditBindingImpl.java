/*
 * Concrete binding for R.layout.bulletin_edit. It finds the layout's views once, passes them to
 * BulletinEditBinding, and then runs a single deferred binding step that applies
 * BindingAdapters.setPressStyle to the submit view. The static sViewsWithIds table maps view ids
 * to slots in the array that mapBindings fills, and the private constructor reads those slots back
 * by index. mDirtyFlags, guarded by synchronized(this), records whether that step is still due:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it before acting.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.bulletin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BulletinEditBindingImpl extends BulletinEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each put ties a view id to a slot in the 28-slot bindings array. Slot 0 is the root and slot
    // 1 is submit, which is not listed here and is found through its view tag, so the numbering
    // runs from 2 to 27.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mClProjectName, 2);
    sViewsWithIds.put(R.id.mClUserName, 3);
    sViewsWithIds.put(R.id.mClTel, 4);
    sViewsWithIds.put(R.id.mIdEditInfoTip, 5);
    sViewsWithIds.put(R.id.mLine1, 6);
    sViewsWithIds.put(R.id.mIdEventName, 7);
    sViewsWithIds.put(R.id.mTvEventName, 8);
    sViewsWithIds.put(R.id.mLine2, 9);
    sViewsWithIds.put(R.id.mClSendType, 10);
    sViewsWithIds.put(R.id.mLine3, 11);
    sViewsWithIds.put(R.id.mLLType, 12);
    sViewsWithIds.put(R.id.mIdEventType, 13);
    sViewsWithIds.put(R.id.mTvEventType, 14);
    sViewsWithIds.put(R.id.mLine4, 15);
    sViewsWithIds.put(R.id.mTvTypeDesc, 16);
    sViewsWithIds.put(R.id.mIdContent, 17);
    sViewsWithIds.put(R.id.mIdContentTip, 18);
    sViewsWithIds.put(R.id.mDivideView31, 19);
    sViewsWithIds.put(R.id.mLLSample, 20);
    sViewsWithIds.put(R.id.mTvSampleContent, 21);
    sViewsWithIds.put(R.id.mEtInfoContent, 22);
    sViewsWithIds.put(R.id.mTvInputContentCount, 23);
    sViewsWithIds.put(R.id.mRvPic, 24);
    sViewsWithIds.put(R.id.mTagMainSend, 25);
    sViewsWithIds.put(R.id.mDivideView2, 26);
    sViewsWithIds.put(R.id.mTagCopySend, 27);
  }

  // views
  @NonNull
  private final LinearLayout mBoundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public BulletinEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private BulletinEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommLeftAndRightTextLayout) bindings[2]
        , (CommLeftAndRightTextLayout) bindings[10]
        , (CommLeftAndRightTextLayout) bindings[4]
        , (CommLeftAndRightTextLayout) bindings[3]
        , (View) bindings[26]
        , (View) bindings[19]
        , (AppCompatEditText) bindings[22]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[12]
        , (View) bindings[6]
        , (View) bindings[9]
        , (View) bindings[11]
        , (View) bindings[15]
        , (RecyclerView) bindings[24]
        , (TagFlowLayout) bindings[27]
        , (TagFlowLayout) bindings[25]
        , (TextView) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[23]
        , (TextView) bindings[21]
        , (DrawableCenterTextView) bindings[1]
        , (TextView) bindings[16]
        );
    // Clears the tag that mapBindings used to find submit, as is also done for the root
    // LinearLayout in slot 0.
    this.submit.setTag(null);
    this.mBoundView0 = (LinearLayout) bindings[0];
    this.mBoundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the scheduled executeBindings sees the submit view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a rebind requested while this method runs sets
    // new bits that a later pass handles instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x1 is used, and it is set both by the -1L start value and by invalidateAll. As a
    // result, setPressStyle(submit, true) runs once per invalidation and is skipped on later
    // passes where the flags are zero.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setPressStyle(this.submit, true);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

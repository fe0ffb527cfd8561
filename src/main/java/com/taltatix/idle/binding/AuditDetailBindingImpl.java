/*
 * Concrete binding for the auditDetail layout. mapBindings walks the inflated tree into a 22-slot
 * array, and the private constructor casts each slot to the view type its base-class parameter
 * expects. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and schedules a
 * pass, and executeBindings clears it without touching any view. No variables or observable fields
 * are bound, so the class holds view references and keeps the binding lifecycle consistent.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AuditDetailBindingImpl extends AuditDetailBinding {


  /**
   * Null, so mapBindings has no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // maps each view id to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes the private constructor reads. For example,
    // mIdAttachmentDoc is put at 10, and the constructor passes bindings[10] as attachmentDoc.
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mCommTitleLayout, 1);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mIdHouseName, 2);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvHouseName, 3);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvCalledTask, 4);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mSrlApplyTime, 5);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mSrlApplyType, 6);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mSrlValidPeriod, 7);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mSrlApplyReason, 8);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.verticalGuideLine1, 9);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mIdAttachmentDoc, 10);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mRvPic, 11);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mLLAuditLayout, 12);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mIdAuditStatus, 13);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvStatus, 14);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mRvAuditStaff, 15);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mSrlAuditTime, 16);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mSrlAuditResult, 17);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvReSubmit, 18);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvTerminalFlow, 19);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mLLRevoke, 20);
    sViewsWithIds.put(com.taltatix.idle.IdleResIds.Id.mTvRevoke, 21);
  }

  /**
   * Root view of the layout, taken from slot 0, which no id in sViewsWithIds uses.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1L, with every bit set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows it to 1L; 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public AuditDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array size: slot 0 holds the root and slots 1 to 21 come from sViewsWithIds. This
    // count must grow with any new slot number.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private AuditDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: titleLayout is bindings[1],
    // attachmentDoc bindings[10], auditStatus bindings[13], houseName bindings[2], houseNameView
    // bindings[3]. A wrong index either throws ClassCastException or puts a view in the wrong
    // field.
    super(bindingComponent, root, 0, (com.taltatix.baseui.widget.CommTitleLayout) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[11], (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8], (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5], (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6], (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[17], (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[16], (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[19], (androidx.constraintlayout.widget.Guideline) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use to write the flag, so a
    // check from another thread sees a settled value.
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flag, since 1L is the only bit this binding uses.
        mDirtyFlags = 1L;
    }
    // Called outside the synchronized block; requestRebind schedules executeBindings rather than
    // running it inline.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given 0 local fields, so no observable is registered and no change can trigger
    // a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id, ignores the value and reports it as handled; no binding expression
    // here reads variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty flag and writes no view, so view content comes from callers through
    // the public fields.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

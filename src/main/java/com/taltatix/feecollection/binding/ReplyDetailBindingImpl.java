/*
 * Connects a layout to its base binding by looking up twenty-three views by id and passing them up
 * in slot order. Construction runs in a fixed order: the array is filled, super assigns the
 * fields, the root is tagged with this binding, and a full invalidation queues the first pass.
 * After that, the only state is a dirty flag that executeBindings clears.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout reply_detail: finds the views with the ids below and hands them to ReplyDetailBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class ReplyDetailBindingImpl extends ReplyDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mCommTitleLayout, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mEtRemark, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdAttachmentDoc, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mIvCancelFlag, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLCanceledLayout, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLEditReplyLayout, 6);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLReplyLayout, 7);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mRrlAssistantDesc, 8);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvAttachmentDoc, 9);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSelReplyContent, 10);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlApplyAssistantTime, 11);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlAuditUserPhone, 12);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlCreateUser, 13);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlCreateUserPhone, 14);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlHouseName, 15);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlHouseOwner, 16);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlReplyTime, 17);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlReplyUser, 18);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvCalledTask, 19);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvCancelTime, 20);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvCancelTip, 21);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvSubmit, 22);
    // Slot numbers run from 1 to 23 without gaps and line up with the cast list in the private
    // constructor; adding a view needs a new slot here, a larger array size and a matching
    // argument.
    sViewsWithIds.put(com.taltatix.guanjia.R.id.verticalGuideLine1, 23);
  }

  /**
   * The value -1 means pending before the first pass; invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ReplyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 24 is the root at slot 0 plus the 23 id slots; a view whose id is absent from the
    // inflated tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ReplyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields are tracked, which is why onFieldChange below never
    // reports a change.
    super(bindingComponent, root, 0
        , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[10]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[11]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[12]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[13]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[14]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[15]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[16]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[17]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
    );
    ((View) bindings[0]).setTag(null);
    // Done after the root's lookup tag is cleared, so the view now points back to this binding.
    setRootTag(root);
    // Starts with every binding pending and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Locked so that a flag written by invalidateAll on another thread is seen here.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing else to apply, so the pass only marks the binding clean;
      // hasPendingBindings then returns false.
      mDirtyFlags = 0L;
    }
  }
}

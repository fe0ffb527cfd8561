/*
 * Binds the apply-form layout by filling a 22-slot view array from the root and casting each slot
 * to the view type the AuditRemarkBinding constructor takes. A single dirty bit drives the one
 * binding it applies. Construction ends in invalidateAll, which sets bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags under the object's lock and, when the
 * bit was set, gives tvSubmit the press style. No variable or observed field feeds it, so only
 * invalidateAll raises the bit.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;

public class ApplyFormBinding extends AuditRemarkBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slots 0 (root) and 1 (the TextView
    // passed on from bindings[1]) are absent, so data binding locates them through their layout
    // tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mCommTitleLayout, 2);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlHouse, 3);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlOwner, 4);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlPhone, 5);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mTvInfoTitle, 6);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlApplyUser, 7);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlApplyDate, 8);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlAddress, 9);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlAmount, 10);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlArrears, 11);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.verticalGuideLine1, 12);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mTvAttachmentTitle, 13);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mRvAttachment, 14);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mTvAttachmentTip, 15);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mTvLabel, 16);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlRemark, 17);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mSrlAuditResult, 18);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mClBottomLayout, 19);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mTvInputCount, 20);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mEtRemark, 21);
  }

  /**
   * Only bit 0x1 is ever tested, and any nonzero value counts as a pending rebind.
   */
  private long mDirtyFlags;

  @NonNull
  private final LinearLayout rootLayout;

  public ApplyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array length: slot 0 for the root plus slots 1 to 21 read by the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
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
    long _dirtyFlags = 0;
    // Copies and clears the flags in one locked step. An invalidateAll that runs during this pass
    // sets the bit again and causes another pass instead of being lost.
    synchronized (this) {
      _dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((_dirtyFlags & 0x1L) != 0) {
      app.ui.BindingAdapters.setPressStyle(this.tvSubmit, true);
    }
  }
  /**
   * Each cast must match the view at that slot, or a ClassCastException is thrown here. Arguments
   * follow the parent constructor's order, not the slot numbers; for example, bindings[19]
   * (mClBottomLayout) comes first.
   */
  private ApplyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[19]
        , (CommTitleLayout) bindings[2]
        , (AppCompatEditText) bindings[21]
        , (TextView) bindings[13]
        , (TextView) bindings[20]
        , (TextView) bindings[15]
        , (SettingRelativeLayout) bindings[18]
        , (RecyclerView) bindings[14]
        , (SettingRelativeLayout) bindings[10]
        , (SettingRelativeLayout) bindings[11]
        , (SettingRelativeLayout) bindings[9]
        , (SettingRelativeLayout) bindings[7]
        , (SettingRelativeLayout) bindings[8]
        , (SettingRelativeLayout) bindings[17]
        , (SettingRelativeLayout) bindings[3]
        , (SettingRelativeLayout) bindings[4]
        , (SettingRelativeLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[16]
        , (TextView) bindings[1]
        , (Guideline) bindings[12]);
    // All bits stay set until invalidateAll below narrows them to 0x1 and requests the first
    // rebind.
    this.mDirtyFlags = -1L;
    // Clears the tags that were used to find tvSubmit and the root, now that both are held in
    // fields.
    this.tvSubmit.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

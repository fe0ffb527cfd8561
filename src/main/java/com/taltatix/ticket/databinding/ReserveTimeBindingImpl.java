/*
 * Binds reserve_time. It finds every view of the inflated tree once, hands them to
 * ReserveTimeBinding's constructor, and on each full rebind applies BindingAdapters.setTextFlag
 * with true to tvJump and tvSubmit. dirtyFlags is the only mutable state and is shared by
 * hasPendingBindings, invalidateAll and executeBindings, so each of them reads or writes it under
 * the instance lock. The layout has no variables, so only invalidateAll triggers work, and the
 * constructor calls it once.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.ticket.R;

public class ReserveTimeBindingImpl extends ReserveTimeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();;

  /**
   * Starts as -1 with all bits set, so hasPendingBindings reports true before the first
   * executeBindings runs.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    viewsWithIds.put(R.id.mCommTitleLayout, 3);
    viewsWithIds.put(R.id.verticalGuideLine1, 4);
    viewsWithIds.put(R.id.mIdUserName, 5);
    viewsWithIds.put(R.id.mTvUserName, 6);
    viewsWithIds.put(R.id.mIdDivideLine1, 7);
    viewsWithIds.put(R.id.mIdUserPhone, 8);
    viewsWithIds.put(R.id.mTvUserPhone, 9);
    viewsWithIds.put(R.id.mIdUserPhoneTip, 10);
    viewsWithIds.put(R.id.mIdDivideLine2, 11);
    viewsWithIds.put(R.id.mLLReserveTime, 12);
    viewsWithIds.put(R.id.mTvReserveTime, 13);
    viewsWithIds.put(R.id.mIdDivideLine3, 14);
    viewsWithIds.put(R.id.mIdRemark, 15);
    viewsWithIds.put(R.id.mEtRemark, 16);
    viewsWithIds.put(R.id.mTvTipDesc, 17);
    viewsWithIds.put(R.id.mTvLookReserveSms, 18);
  }

  public ReserveTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size: the root, the two tagged text views and the sixteen id-mapped views,
    // filling slots 0 through 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, so invalidating just marks it; requestRebind then schedules a
        // later executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as set and nothing is stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means an invalidate that lands while the
    // views are being updated sets a fresh bit and gets its own pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        if ((dirtyFlags & 0x1L) != 0) {

            // Bit 0x1 comes only from the initial -1 or from invalidateAll, so these calls run on
            // the first pass and after each full invalidate.
            BindingAdapters.setTextFlag(this.tvJump, true);
            BindingAdapters.setTextFlag(this.tvSubmit, true);
        }
    }
  }

  private ReserveTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[3]
            , (AppCompatEditText) bindings[16]
            , (View) bindings[7]
            , (View) bindings[11]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (Guideline) bindings[4]
            );
        // These two views were placed through binding tags, which are cleared once the views have
        // been mapped.
        this.tvJump.setTag(null);
        this.tvSubmit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to root so it can be retrieved from that view later.
        setRootTag(root);
        // Queues the first executeBindings, which applies setTextFlag to both views.
        invalidateAll();

  }
}

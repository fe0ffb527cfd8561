/*
 * Builds the view holder for the form-setting layout and applies its one binding. The constructor
 * collects the views into a 21-slot array and passes them, cast, to ApplyViewModel; the root
 * LinearLayout is in slot 0. There are no variables, so the only dirty state is bit 0x1, which
 * invalidateAll sets. invalidateAll then asks for a rebind, and executeBindings clears the flags
 * and applies the press style to actionTv.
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
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;

import com.taltatix.ticket.R2;
import com.suke.widget.SwitchButton;

public class FormSettingBinding extends ApplyViewModel {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their slot in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 and 1 are not listed here. They are the root LinearLayout and actionTv, which
    // mapBindings finds by their binding tags instead of by id.
    sViewsWithIds.put(R2.Id.vGuideLeft, 2);
    sViewsWithIds.put(R2.Id.mIdRequiredLabel, 3);
    sViewsWithIds.put(R2.Id.mTvContentType, 4);
    sViewsWithIds.put(R2.Id.mIdDivideLine2, 5);
    sViewsWithIds.put(R2.Id.mIdRequiredTip, 6);
    sViewsWithIds.put(R2.Id.mTvFormType, 7);
    sViewsWithIds.put(R2.Id.mIdDivideLineMiddle, 8);
    sViewsWithIds.put(R2.Id.mIdNotifyLabel, 9);
    sViewsWithIds.put(R2.Id.mSwitchRequired, 10);
    sViewsWithIds.put(R2.Id.mIdFormTitle, 11);
    sViewsWithIds.put(R2.Id.mTvAdd, 12);
    sViewsWithIds.put(R2.Id.vGuideRight, 13);
    sViewsWithIds.put(R2.Id.mIdContentLabel, 14);
    sViewsWithIds.put(R2.Id.mTvInputType, 15);
    sViewsWithIds.put(R2.Id.mIdDivideLineSwitch, 16);
    sViewsWithIds.put(R2.Id.mIdContentTip, 17);
    sViewsWithIds.put(R2.Id.mEtContent, 18);
    sViewsWithIds.put(R2.Id.mRvOptions, 19);
    sViewsWithIds.put(R2.Id.mEtRemark, 20);
  }

  @NonNull
  private final LinearLayout containerLayout;


  /**
   * Starts as -1 so every bit is set and hasPendingBindings is true until the first binding pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public FormSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the size of the bindings array, so the highest usable slot is 20, the one given to
    // mEtRemark.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FormSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the order of the superclass constructor's parameters. Swapping two
    // slots gives the wrong view to a field or throws ClassCastException. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[18]
        , (AppCompatEditText) bindings[20]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        , (View) bindings[5]
        , (View) bindings[8]
        , (View) bindings[16]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[19]
        , (SwitchButton) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[15]
        , (TextView) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[13]
        );
    // Clears the binding tag once the view has been found, which frees the view's tag for other
    // uses.
    this.actionTv.setTag(null);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    // Links this binding to the root so it can later be looked up from the view.
    setRootTag(root);
    // Sets bit 0x1 and requests the first executeBindings, which is the pass that applies the
    // press style.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to write
    // it.
    synchronized(this) {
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A rebind requested after the clear sets new
    // bits and causes another pass, so it is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1, so the press style is applied on full rebinds only.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setPressStyle(this.actionTv, true);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

}

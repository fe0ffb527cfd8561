/*
 * Binds a sixteen-slot layout to the PlanCreateBinding base. Fourteen views are found by id, the
 * submit text view by its tag, and the LinearLayout root by its tag. No variables or observed
 * fields exist. The only binding work is applying the press style to submitButton when
 * invalidateAll has set the single dirty bit 0x1.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.engineering.R2;

public class InspectionTaskDetailBindingImpl extends PlanCreateBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 2 to 15. Slot 0 is the root and slot 1 the submit view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.Id.commTitleLayout, 2);
    sViewsWithIds.put(R2.Id.baseInfoLayout, 3);
    sViewsWithIds.put(R2.Id.planRemarkChooser, 4);
    sViewsWithIds.put(R2.Id.communityChooser, 5);
    sViewsWithIds.put(R2.Id.planTypeChooser, 6);
    sViewsWithIds.put(R2.Id.planTemplateChooser, 7);
    sViewsWithIds.put(R2.Id.equipmentChooser, 8);
    sViewsWithIds.put(R2.Id.equipmentList, 9);
    sViewsWithIds.put(R2.Id.planNameText, 10);
    sViewsWithIds.put(R2.Id.planNameEdit, 11);
    sViewsWithIds.put(R2.Id.divider1, 12);
    sViewsWithIds.put(R2.Id.startTimeChooser, 13);
    sViewsWithIds.put(R2.Id.inspectionPersonChooser, 14);
    sViewsWithIds.put(R2.Id.assistantPersonChooser, 15);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout llRoot;

  public InspectionTaskDetailBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Maps sixteen slots and declares no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private InspectionTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so slots appear as
    // 3, 2, 12, 11 and so on. Swapping two entries of the same type would wire the wrong view
    // without any error.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[3]
      , (CommTitleLayout) bindings[2]
      , (View) bindings[12]
      , (AppCompatEditText) bindings[11]
      , (TextView) bindings[10]
      , (RecyclerView) bindings[9]
      , (SettingRelativeLayout) bindings[15]
      , (SettingRelativeLayout) bindings[8]
      , (SettingRelativeLayout) bindings[14]
      , (SettingRelativeLayout) bindings[7]
      , (SettingRelativeLayout) bindings[6]
      , (SettingRelativeLayout) bindings[5]
      , (SettingRelativeLayout) bindings[13]
      , (SettingRelativeLayout) bindings[4]
      , (TextView) bindings[1]
      );
    // Clears the mapping tag of the submit view now that the reference is held.
    this.submitButton.setTag(null);
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the press style is applied.
    invalidateAll();
  }

  private long dirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long l;
    synchronized(this) {
        l = dirtyFlags;
        dirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 1, and 1 & 1 is 1, so the style is applied. A
    // later pass with flags 0 skips it.
    if ((l & 1) != 0) {
        BindingAdapters.setPressStyle(this.submitButton, true);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (field count 0), so every field change is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public boolean setVariable(int variable, @androidx.annotation.Nullable Object variableObject) {
    // Reports every variable id as set without storing any value.
    boolean variableSet = true;
      return variableSet;
  }
}

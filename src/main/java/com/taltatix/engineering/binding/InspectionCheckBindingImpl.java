/*
 * Builds the concrete binding for the inspection check layout. It maps the inflated tree into an
 * array of views by slot, passes them to the base constructor, and keeps the included question
 * layout as a child binding. A single long of dirty bits records what needs rebinding: bit 0x1 is
 * set when the child reports a change, and bit 0x2 is set by invalidateAll. executeBindings takes
 * and clears those bits under the lock, applies the press style to the submit text when 0x2 is
 * present, and then always runs the child's pending bindings.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;

public class InspectionCheckBindingImpl extends InspectionCheckBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots in all. Slot 1, the mark-problem LinearLayout, contains an include whose binding
    // is stored in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[] {"engineering_work_order_question"}, new int[] {3}, new int[] {com.taltatix.guanjia.R.layout.engineering_work_order_question});
    // Views found by id go to slots 4 to 8. Slots 0 to 2 are located by their binding tags
    // instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.Id.commTitleLayout, 4);
    sViewsWithIds.put(R2.Id.srlOrderDealPerson, 5);
    sViewsWithIds.put(R2.Id.srlEquipName, 6);
    sViewsWithIds.put(R2.Id.srlEquipLocation, 7);
    sViewsWithIds.put(R2.Id.rvCheckRecord, 8);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout llRoot;

  public InspectionCheckBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings walks root and fills a 9-entry array indexed as declared in sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private InspectionCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: field id 0 is the included question binding, and its changes arrive
    // through onFieldChange.
    super(bindingComponent, root, 1
      , (CommTitleLayout) bindings[4]
      , (LinearLayout) bindings[1]
      , (WorkOrderQuestionBinding) bindings[3]
      , (RecyclerView) bindings[8]
      , (SettingRelativeLayout) bindings[7]
      , (SettingRelativeLayout) bindings[6]
      , (SettingRelativeLayout) bindings[5]
      , (TextView) bindings[2]
      );
    // Clears the binding tag that was used to find this view during mapping, now that the
    // reference is held.
    this.mLLMarkProblemLayout.setTag(null);
    // Registers the included binding as a child, so its changes reach onFieldChange with local id
    // 0.
    setContainedBinding(this.layoutQuestionType);
    this.mTvSubmit.setTag(null);
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    // Sets the dirty bits and requests the first rebind, so the press style is applied when the
    // binding first executes.
    invalidateAll();
  }

  /**
   * Starts with every bit set. The constructor body runs after this initializer and replaces the
   * value with 2 through invalidateAll.
   */
  private long dirtyFlags = -1L;
  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down to the included layout, so both bindings follow one lifecycle.
    this.layoutQuestionType.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock, because the child binding keeps its own dirty state.
    if (layoutQuestionType.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 2;
    }
    // Invalidates the child too, so a full rebind also refreshes the included layout.
    layoutQuestionType.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long l;
    synchronized(this) {
        l = dirtyFlags;
        dirtyFlags = 0;
    }
    // Example: a change reported by the child leaves the flags at 0x1, and 0x1 & 2 is 0, so the
    // press style is not reapplied, but the child still executes below.
    if ((l & 2) != 0) {
        BindingAdapters.setPressStyle(this.mTvSubmit, true);
    }
    ViewDataBinding.executeBindingsOn(layoutQuestionType);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutQuestionType((com.taltatix.engineering.binding.WorkOrderQuestionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutQuestionType(WorkOrderQuestionBinding MLayoutQuestionType, int fieldId) {
    // Only a change reported as BR._all marks this binding dirty. Any other field id
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variable, @androidx.annotation.Nullable Object variableObject) {
    boolean variableSet = true;
      return variableSet;
  }
}

/*
 * Concrete binding for the inspection task layout. It maps the tree into twelve slots, hands them
 * to the base constructor, and binds the task's plan name into the title view. setTask stores the
 * value, sets dirty bit 0x1, announces BR.task and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings swaps the bits out under the lock. When either bit is present, it reads the
 * plan name from the task, or keeps null when there is no task, and writes it to tvTitle.
 * setVariable is the generic entry that routes BR.task to setTask.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.InspectionTaskResponse;
import com.taltatix.engineering.widget.EngineeringInspectionCircleProgressView;

public class InspectionTaskBindingImpl extends InspectionTaskBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 2 to 11. Slot 0 is the root and slot 1 the title view, both found by their
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.Id.llTop, 2);
    sViewsWithIds.put(R2.Id.tvTaskState, 3);
    sViewsWithIds.put(R2.Id.divider1, 4);
    sViewsWithIds.put(R2.Id.divider2, 5);
    sViewsWithIds.put(R2.Id.progress, 6);
    sViewsWithIds.put(R2.Id.tvText, 7);
    sViewsWithIds.put(R2.Id.textLayout1, 8);
    sViewsWithIds.put(R2.Id.textLayout2, 9);
    sViewsWithIds.put(R2.Id.textLayout3, 10);
    sViewsWithIds.put(R2.Id.textLayout4, 11);
  }
  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout llRoot;

  public InspectionTaskBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Maps twelve slots and declares no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private InspectionTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: the task is not observed as an object, so onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
      , (View) bindings[4]
      , (View) bindings[5]
      , (LinearLayout) bindings[2]
      , (EngineeringInspectionCircleProgressView) bindings[6]
      , (CommLeftAndRightTextLayout) bindings[8]
      , (CommLeftAndRightTextLayout) bindings[9]
      , (CommLeftAndRightTextLayout) bindings[10]
      , (CommLeftAndRightTextLayout) bindings[11]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[7]
      , (AppCompatTextView) bindings[1]
      );
    // Clears the mapping tag of the title view, which has no id entry in sViewsWithIds.
    this.tvTitle.setTag(null);
    this.llRoot = (ConstraintLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll then replaces the value with 2.
   */
  private long dirtyFlags = -1L;
  @Override
  public void setTask(@androidx.annotation.Nullable InspectionTaskResponse ItemBean) {
    this.task = ItemBean;
    synchronized(this) {
      // Updated under the lock because hasPendingBindings and executeBindings read the flags under
      // the same lock.
      dirtyFlags |= 0x1L;
    }
    // Notifies registered callbacks that BR.task changed, before the rebind is requested.
    notifyPropertyChanged(BR.task);
    super.requestRebind();
  }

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
        // Sets bit 0x2 alone. executeBindings treats it like a task change because it tests the
        // mask 0x3.
        dirtyFlags = 2L;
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
    java.lang.String jTaskPlanName = null;
    // Reads the field once, so a single pass works with one task value.
    com.taltatix.engineering.entity.response.InspectionTaskResponse ItemBean = task;

    // Example: after setTask the flags are 0x1, and 0x1 & 0x3 is 1, so the plan name is read. With
    // a null task, jTaskPlanName stays null.
    if ((l & 0x3L) != 0) {
        if (ItemBean != null) {
          // read task.planName
          jTaskPlanName = ItemBean.getPlanName();
        }
    }
    if ((l & 0x3L) != 0) {
        // A null plan name leaves the title with no text.
        TextViewBindingAdapter.setText(this.tvTitle, jTaskPlanName);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public boolean setVariable(int variable, @androidx.annotation.Nullable Object variableObject) {
    boolean variableSet = true;
      // Only BR.task is accepted, and any other id returns false. An object of another type passed
      // for BR.task throws ClassCastException at the cast.
      if (BR.task == variable) {
        setTask((com.taltatix.engineering.entity.response.InspectionTaskResponse) variableObject);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }
}

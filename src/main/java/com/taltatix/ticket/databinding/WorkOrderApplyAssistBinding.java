/*
 * Concrete data binding for the assistant application dialog. It maps seven ids to slots 1 to 7 of
 * an 8-slot array, with slot 0 holding the root LinearLayout. It passes the views to
 * WorkOrderApplyBinding4. There are no variables or expressions, so the dirty flags only record
 * whether a rebind is pending, and executeBindings just resets them.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R2;

public class WorkOrderApplyAssistBinding extends WorkOrderApplyBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their slot in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is left out of this map because it is the root LinearLayout.
    sViewsWithIds.put(R2.Id.srlApplyAddAssistant, 1);
    sViewsWithIds.put(R2.Id.mIdWorkTimeComplainDesc, 2);
    sViewsWithIds.put(R2.Id.mWidgetApplyInput, 3);
    sViewsWithIds.put(R2.Id.mWidgetChoosePic, 4);
    sViewsWithIds.put(R2.Id.mIdDivideLine2, 5);
    sViewsWithIds.put(R2.Id.mTvSubmit, 6);
    sViewsWithIds.put(R2.Id.mIvClose, 7);
  }

  @NonNull
  private final LinearLayout containerLayout;


  /**
   * All bits start set, so a binding is pending until the first executeBindings clears them.
   */
  private long mDirtyFlags = -1L;

  public WorkOrderApplyAssistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots cover the root in slot 0 plus the seven mapped views in slots 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private WorkOrderApplyAssistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the superclass constructor's parameters, for example slot 5 goes
    // to divideLine and slot 1 to addAssistantLayout.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[7]
        , (TextView) bindings[6]
        , (WorkOrderApplyInputWidget) bindings[3]
        , (WorkOrderPicChooseWidget) bindings[4]
        , (SettingRelativeLayout) bindings[1]
        );
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind. After that pass, hasPendingBindings returns false.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a pass only clears the pending state under the
    // lock.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and ignores the value.
    boolean variableSet = true;
      return variableSet;
  }

}

/*
 * Fills InspectionOperateBinding from a view tree. The public constructor maps the tree into a
 * 29-slot array by view id and include, and the private one casts each slot into the superclass's
 * fields and registers the included title binding. No variables are bound here, so dirtyFlags only
 * records a full invalidate (0x2) or a whole-object change reported by the include (0x1).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forward to
 * includeTitle, which keeps the include in step with this binding.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.InspectionInputWithUnitWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout;
import com.taltatix.engineering.BR;
import com.taltatix.engineering.R;

public class InspectionTaskItemBindingImpl3 extends InspectionOperateBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 29 like the bindings array. The entry says the view in slot 0 (the root) holds one
    // include, whose binding goes into slot 1 and uses the listed layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(
        0,
        new String[] {"engineering_layout_inspection_task_check_item_title"},
        new int[] {1},
        new int[] {R.layout.engineering_layout_inspection_task_check_item_title});
    // Maps each view id to its slot, here slots 2 through 28. Slot 0 is kept for the root and slot
    // 1 for the include, which gives the 29 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clBottomOperate, 2);
    sViewsWithIds.put(R.id.llButton, 3);
    sViewsWithIds.put(R.id.btnOtherRegulation, 4);
    sViewsWithIds.put(R.id.btnReset, 5);
    sViewsWithIds.put(R.id.btnOtherRegulationNum, 6);
    sViewsWithIds.put(R.id.twoChoiceInput, 7);
    sViewsWithIds.put(R.id.twoChoiceInputNum, 8);
    sViewsWithIds.put(R.id.destDescInput, 9);
    sViewsWithIds.put(R.id.destInputWidget, 10);
    sViewsWithIds.put(R.id.inputWidget, 11);
    sViewsWithIds.put(R.id.inputWidgetSuffixFirst, 12);
    sViewsWithIds.put(R.id.inputWidgetSuffixSecond, 13);
    sViewsWithIds.put(R.id.inputWidgetPrefix, 14);
    sViewsWithIds.put(R.id.inputWidgetSuffix, 15);
    sViewsWithIds.put(R.id.questionLayout, 16);
    sViewsWithIds.put(R.id.rcyQuestionType, 17);
    sViewsWithIds.put(R.id.llRemarkContainer, 18);
    sViewsWithIds.put(R.id.ivInspectionImage, 19);
    sViewsWithIds.put(R.id.cbRemarkEdit, 20);
    sViewsWithIds.put(R.id.btnRemark, 21);
    sViewsWithIds.put(R.id.remarkDesc, 22);
    sViewsWithIds.put(R.id.mLLChooseQuestionType, 23);
    sViewsWithIds.put(R.id.mTvQuestionType, 24);
    sViewsWithIds.put(R.id.tvQuestionAdd, 25);
    sViewsWithIds.put(R.id.tvDefect, 26);
    sViewsWithIds.put(R.id.tvQuestionType, 27);
    sViewsWithIds.put(R.id.tvQuestionDesc, 28);
  }
  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public InspectionTaskItemBindingImpl3(
      @androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29,
                sIncludes, sViewsWithIds));
  }
  private InspectionTaskItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The 1 is the local field count: one observed slot, index 0, which onFieldChange routes to
    // the included title binding. The casts depend on the slot numbers assigned above.
    super(bindingComponent, root, 1
        , (Group) bindings[18]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[22]
        , (AppCompatEditText) bindings[25]
        , (ClickControlTagFlowLayout) bindings[4]
        , (AppCompatTextView) bindings[10]
        , (CommonTipItemBinding) bindings[1]
        , (InspectionInputWithUnitWidget) bindings[11]
        , (ImageView) bindings[20]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[17]
        , (TextView) bindings[27]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[16]
        , (TextView) bindings[28]
        , (AppCompatTextView) bindings[7]
        , (TextView) bindings[21]
        , (AppCompatTextView) bindings[24]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (AppCompatTextView) bindings[8]
        , (WorkOrderPicChooseWidget) bindings[26]
        );
    // Registers includeTitle, which the superclass holds, as a child of this binding.
    this.setContainedBinding(includeTitle);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag once mapping has read it. setRootTag then records this binding
    // on the root view, so a later bind on that view can return it.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Runs after the field initializer, so it replaces the all-ones starting value with 0x2 and
    // requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    includeTitle.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Ignores the id and the value, and returns true for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((com.taltatix.engineering.binding.CommonTipItemBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change to the whole include (BR._all) marks this binding dirty, with bit 0x1. Any other
   * field id returns false and leaves dirtyFlags as it is.
   */
  private boolean onChangeIncludeTitle(CommonTipItemBinding IncludeTitle, int fieldId) {
    if (fieldId == BR._all) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The flags are cleared before the include runs its own pending bindings, so a change flagged
    // during that call stays set for the next pass.
    ViewDataBinding.executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

}

/*
 * Binds one inspection task record row: the record is held as the only variable, and a rebind
 * writes its plan name into the title text. setItem or setVariable stores the record, raises a
 * dirty bit and schedules a rebind. executeBindings later reads and clears the bits under the lock
 * and updates the title only if a relevant bit was set. The other rows, the state text and the
 * divider are only exposed as references for callers to fill.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.InspectionTaskRecordBean;

public class InspectionItemBindingImpl2 extends InspectionTaskItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views occupy slots 2 to 9; slot 1, the title, is not in this map, and slot 0 is
    // the root.
    sViewsWithIds.put(R2.Id.mLLTop, 2);
    sViewsWithIds.put(R2.Id.mTvTaskState, 3);
    sViewsWithIds.put(R2.Id.mDivideView1, 4);
    sViewsWithIds.put(R2.Id.mLayoutInspectionUser, 5);
    sViewsWithIds.put(R2.Id.mLayoutEquipType, 6);
    sViewsWithIds.put(R2.Id.mLayoutManHours, 7);
    sViewsWithIds.put(R2.Id.mLayoutDoneTime, 8);
    sViewsWithIds.put(R2.Id.mLayoutInspectionResult, 9);
  }

  /**
   * Bit 0x1 marks an item change and 0x2 a full invalidation; starting at -1 keeps the binding
   * pending until invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public InspectionItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, the title and the eight id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private InspectionItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.tvTitle.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the itemBean id is accepted; any other id leaves the binding untouched and returns
    // false.
    if (BR.itemBean == variableId) {
      setItem((com.taltatix.engineering.entity.response.InspectionTaskRecordBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable InspectionTaskRecordBean ItemBean) {
    // Stores the record before raising bit 0x1; notifyPropertyChanged then reports itemBean to
    // property listeners, and requestRebind schedules executeBindings.
    this.item = ItemBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and reset under the lock, so a setItem arriving during the rebind sets a
    // fresh bit and asks for another pass.
    long l = 0;
    String planName = null;
    synchronized(this) {
      l = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    com.taltatix.engineering.entity.response.InspectionTaskRecordBean item = this.item;

    // Mask 0x3 matches either an item change or a full invalidation; for example, after setItem
    // alone l is 0x1, and 0x1 & 0x3 is 1, so the title is refreshed.
    if ((l & 0x3L) != 0) {

          // read item.planName
        planName = (item != null) ? item.getPlanName() : null;
    }
    if ((l & 0x3L) != 0) {

        // Passes the plan name, possibly null, through the library's text adapter to the title.
        TextViewBindingAdapter.setText(this.tvTitle, planName);
    }
  }
}

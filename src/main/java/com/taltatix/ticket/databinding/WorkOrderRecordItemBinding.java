/*
 * Binds one work-order record list item to two variables: canEdit, set through BR.EditFlag, and
 * record, set through BR.ItemBean. Each dirty bit stands for one source of change: 0x1 for
 * canEdit, 0x2 for record and 0x4 for invalidateAll. executeBindings tests the masks 0x5 and 0x6,
 * so a full invalidate refreshes every view, while each setter refreshes only the views that
 * depend on its variable. From these values it sets the selection icon's gone state, the date,
 * order number and reporter text, and the press style of the confirm text.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

import com.taltatix.ticket.BR;
import com.taltatix.ticket.R2;

public class WorkOrderRecordItemBinding extends WorkOrderRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their slot in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 5 are not listed because those views carry expressions and are found by their
    // binding tags.
    sViewsWithIds.put(R2.Id.mClRecordContent, 6);
    sViewsWithIds.put(R2.Id.mTvProjectName, 7);
    sViewsWithIds.put(R2.Id.tvWorkType, 8);
    sViewsWithIds.put(R2.Id.mDivideLine, 9);
    sViewsWithIds.put(R2.Id.mTvRemark, 10);
    sViewsWithIds.put(R2.Id.mIdContentLabel, 11);
    sViewsWithIds.put(R2.Id.mIdOrderLabel, 12);
    sViewsWithIds.put(R2.Id.mTvManHour, 13);
    sViewsWithIds.put(R2.Id.mIdReportLabel, 14);
    sViewsWithIds.put(R2.Id.mTvManHourValue, 15);
    sViewsWithIds.put(R2.Id.mIdStatusLabel, 16);
    sViewsWithIds.put(R2.Id.mTvReportLabel, 17);
    sViewsWithIds.put(R2.Id.mDivideLineBottom, 18);
    sViewsWithIds.put(R2.Id.mGroupReport, 19);
    sViewsWithIds.put(R2.Id.mGroupManHour, 20);
  }

  @NonNull
  private final LinearLayout containerLayout;

  /**
   * All bits start set, so the binding is pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public WorkOrderRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots cover indexes 0 to 20, and the highest is mGroupManHour.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private WorkOrderRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (View) bindings[9]
        , (View) bindings[18]
        , (Group) bindings[20]
        , (Group) bindings[19]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[16]
        , (ImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[13]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[15]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[4]
        , (TextView) bindings[8]
        );
    // These five tags marked the expression views for mapBindings and are cleared once the views
    // are found.
    this.ivSelectFlag.setTag(null);
    this.tvDate.setTag(null);
    this.tvManHourConfirm.setTag(null);
    this.tvOrderCode.setTag(null);
    this.tvReportPerson.setTag(null);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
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
        // Only 0x4 is set, but it is part of both 0x5 and 0x6. For example, 0x4 & 0x5 = 0x4, which
        // is not zero, so every branch runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Copies the fields into locals so a whole pass uses one consistent pair of values, even if a
    // setter runs during the pass.
    java.lang.Boolean canEdit = this.canEdit;
    boolean javaLangBooleanFalseRecordCanEdit = false;
    com.taltatix.ticket.entity.response.WorkOrderRecordBean record = this.record;
    java.lang.String stringGetNameAndPhoneRecord = null;
    java.lang.String recordCreatedAt = null;
    java.lang.String recordOrderNo = null;

    // Mask 0x5 covers a canEdit change or a full invalidate. safeUnbox turns a null canEdit into
    // false, so null and false both give true here.
    if ((dirtyFlags & 0x5L) != 0) {
        // read !canEdit
        javaLangBooleanFalseRecordCanEdit = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(canEdit));
    }
    // Mask 0x6 covers a record change or a full invalidate. If record is null, the three strings
    // stay null and are passed to setText as null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (record != null) {
            // read record.getNameAndPhone()
            stringGetNameAndPhoneRecord = record.getNameAndPhone();
            // read record.getCreatedAt()
            recordCreatedAt = record.getCreatedAt();
            // read record.getOrderNo()
            recordOrderNo = record.getOrderNo();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Receives true when canEdit is false or null.
        BindingAdapters.setGoneState(this.ivSelectFlag, javaLangBooleanFalseRecordCanEdit);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, recordCreatedAt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCode, recordOrderNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportPerson, stringGetNameAndPhoneRecord);
    }
    // Only a full invalidate sets 0x4. For example, setRecord leaves flags at 0x2, and 0x2 & 0x4 =
    // 0, so this step is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setPressStyle(this.tvManHourConfirm, true);
    }
  }
    @Override
    public void setCanEdit(@Nullable java.lang.Boolean EditFlag) {
        // Stores the value before setting bit 0x1, so the next pass reads the new value. Observers
        // are then told of BR.EditFlag, and a rebind is scheduled.
        this.canEdit = EditFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EditFlag);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable com.taltatix.ticket.entity.response.WorkOrderRecordBean ItemBean) {
        // Same order as setCanEdit, using bit 0x2, so the next pass refreshes only the three text
        // views.
        this.record = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ItemBean);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false. A value of the wrong type throws ClassCastException at the
    // cast.
    if (BR.EditFlag == variableId) {
      setCanEdit((java.lang.Boolean) variable);
    }
    else if (BR.ItemBean == variableId) {
      setRecord((com.taltatix.ticket.entity.response.WorkOrderRecordBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks anything dirty.
    return false;
  }
}

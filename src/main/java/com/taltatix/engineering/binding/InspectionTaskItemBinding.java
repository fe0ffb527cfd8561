/*
 * Declares the views and the single bindable record of an inspection task row, and leaves to
 * subclasses, through setItem, how a record reaches the views. getItem returns whatever the last
 * setItem stored, which is null until one runs. The static helpers inflate or bind the
 * item_inspection_task_record layout through ViewDataBinding and cast the result to this type. The
 * plain overloads pass DataBindingUtil's default component along.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.InspectionTaskRecordBean;

public abstract class InspectionTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CommLeftAndRightTextLayout layoutDoneTime;

  @NonNull
  public final CommLeftAndRightTextLayout layoutEquipType;

  @NonNull
  public final CommLeftAndRightTextLayout mLayoutInspectionResult;

  @NonNull
  public final CommLeftAndRightTextLayout layoutInspectionUser;

  @NonNull
  public final CommLeftAndRightTextLayout layoutManHours;

  @NonNull
  public final AppCompatTextView mTvTaskState;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected InspectionTaskRecordBean item;

  /**
   * Views arrive in the order the subclass mapped them; each final field keeps its reference for
   * the lifetime of the binding.
   */
  protected InspectionTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideView1, LinearLayout mLLTop, CommLeftAndRightTextLayout mLayoutDoneTime,
      CommLeftAndRightTextLayout mLayoutEquipType,
      CommLeftAndRightTextLayout mLayoutInspectionResult,
      CommLeftAndRightTextLayout mLayoutInspectionUser,
      CommLeftAndRightTextLayout mLayoutManHours, AppCompatTextView mTvTaskState,
      AppCompatTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = mDivideView1;
    this.llTop = mLLTop;
    this.layoutDoneTime = mLayoutDoneTime;
    this.layoutEquipType = mLayoutEquipType;
    this.mLayoutInspectionResult = mLayoutInspectionResult;
    this.layoutInspectionUser = mLayoutInspectionUser;
    this.layoutManHours = mLayoutManHours;
    this.mTvTaskState = mTvTaskState;
    this.tvTitle = mTvTitle;
  }

  /**
   * Takes a nullable record; InspectionItemBindingImpl2 stores it, sets a dirty bit and schedules
   * a rebind.
   */
  public abstract void setItem(@Nullable InspectionTaskRecordBean item);

  @Nullable
  public InspectionTaskRecordBean getItem() {
    // Null until setItem has run.
    return item;
  }

  public static InspectionTaskItemBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionTaskItemBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to item_inspection_task_record.
    return (InspectionTaskItemBinding)ViewDataBinding.bind(component, view, R2.Layout2.item_inspection_task_record);
  }

  @NonNull
  public static InspectionTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionTaskItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionTaskItemBinding inflateWithRootComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (InspectionTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.item_inspection_task_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectionTaskItemBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root to a container.
    return (InspectionTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.item_inspection_task_record, null, false, component);
  }
}

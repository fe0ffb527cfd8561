/*
 * Holds references to the views of the inspection-task-detail layout and offers static factories
 * that bind an existing view or inflate R2.Layout2.inspection_task_detail. Most fields are
 * CommLeftAndRightTextLayout rows; the rest are three LinearLayout sections, a divider View and a
 * title TextView. A subclass supplies the views through the protected constructor, which stores
 * each one in a final field. The factories without a component argument delegate to the deprecated
 * ones using DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.engineering.R2;

public abstract class InspectionTaskDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout itemOne;

  @NonNull
  public final CommLeftAndRightTextLayout itemTwo;

  @NonNull
  public final CommLeftAndRightTextLayout itemThree;

  @NonNull
  public final CommLeftAndRightTextLayout itemFour;

  /**
   * Filled from the parameter mClrtItem41, which sits between the fourth and fifth rows in
   * constructor order.
   */
  @NonNull
  public final CommLeftAndRightTextLayout itemFourB;

  @NonNull
  public final CommLeftAndRightTextLayout itemFive;

  @NonNull
  public final CommLeftAndRightTextLayout itemSix;

  @NonNull
  public final CommLeftAndRightTextLayout itemSeven;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final LinearLayout inspectionDateLayout;

  @NonNull
  public final LinearLayout inspectionTaskInfoLayout;

  @NonNull
  public final LinearLayout recordInfoLayout;

  @NonNull
  public final TextView tvStandardName;

  /**
   * This row and itemUpdatedAt are the last two constructor arguments, after the title TextView,
   * so a subclass appends their views at the end.
   */
  @NonNull
  public final CommLeftAndRightTextLayout itemManHour;

  @NonNull
  public final CommLeftAndRightTextLayout itemUpdatedAt;

  /**
   * Parameters are matched by position. mClrtItem1 to mClrtItem7 fill itemOne to itemSeven, with
   * mClrtItem41 between the fourth and fifth, and mTvTaskStandard fills tvStandardName.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected InspectionTaskDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClrtItem1, CommLeftAndRightTextLayout mClrtItem2,
      CommLeftAndRightTextLayout mClrtItem3, CommLeftAndRightTextLayout mClrtItem4,
      CommLeftAndRightTextLayout mClrtItem41, CommLeftAndRightTextLayout mClrtItem5,
      CommLeftAndRightTextLayout mClrtItem6, CommLeftAndRightTextLayout mClrtItem7, View mDivideView1,
      LinearLayout mLLInspectionDate, LinearLayout mLLInspectionTaskInfo,
      LinearLayout mLLRecordInfo, TextView mTvTaskStandard, CommLeftAndRightTextLayout mClrtItemManHour,
      CommLeftAndRightTextLayout mClrtItemUpdatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOne = mClrtItem1;
    this.itemTwo = mClrtItem2;
    this.itemThree = mClrtItem3;
    this.itemFour = mClrtItem4;
    this.itemFourB = mClrtItem41;
    this.itemFive = mClrtItem5;
    this.itemSix = mClrtItem6;
    this.itemSeven = mClrtItem7;
    this.divideView = mDivideView1;
    this.inspectionDateLayout = mLLInspectionDate;
    this.inspectionTaskInfoLayout = mLLInspectionTaskInfo;
    this.recordInfoLayout = mLLRecordInfo;
    this.tvStandardName = mTvTaskStandard;
    this.itemManHour = mClrtItemManHour;
    this.itemUpdatedAt = mClrtItemUpdatedAt;
  }

  /**
   * Binds a view already inflated from inspection_task_detail. The cast fails if the binding found
   * for that view belongs to another class.
   */
  @Deprecated
  public static InspectionTaskDetailBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    return (InspectionTaskDetailBinding2)ViewDataBinding.bind(component, view, R2.Layout2.inspection_task_detail);
  }

  public static InspectionTaskDetailBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only sized by root's layout
   * params.
   */
  @NonNull
  @Deprecated
  public static InspectionTaskDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (InspectionTaskDetailBinding2)ViewDataBinding.<InspectionTaskDetailBinding2>inflateInternal(inflater, R2.Layout2.inspection_task_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with the default component.
   */
  @NonNull
  public static InspectionTaskDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the inflated view is left unattached, and its root
   * layout attributes are not applied through a parent.
   */
  @NonNull
  @Deprecated
  public static InspectionTaskDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InspectionTaskDetailBinding2)ViewDataBinding.<InspectionTaskDetailBinding2>inflateInternal(inflater, R2.Layout2.inspection_task_detail, null, false, component);
  }

  /**
   * Delegates to the parent-less overload with the default component.
   */
  @NonNull
  public static InspectionTaskDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

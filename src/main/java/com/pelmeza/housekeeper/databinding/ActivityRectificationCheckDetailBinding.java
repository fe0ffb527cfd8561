/*
 * Holds typed references to the views of the rectification check detail screen plus one bindable
 * task-detail value, and offers static factories that inflate or bind that layout. Each factory
 * without a component argument forwards to a component-taking overload, passing the default
 * component from DataBindingUtil. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this abstract
 * type, so the object returned is always an instance of a subclass. That subclass supplies
 * setTaskDetail, while this class only keeps the views passed to its constructor and returns the
 * current task detail from getTaskDetail.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.housekeeper.entity.response.RectificationTaskDetailResponse;

public abstract class ActivityRectificationCheckDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps the same
   * view objects for its whole life, and the NonNull annotation promises callers a non-null
   * reference.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clRectifyPic;

  @androidx.annotation.NonNull
  public final ConstraintLayout clReject;

  @androidx.annotation.NonNull
  public final CommTitleLayout commTitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView actScore;

  @androidx.annotation.NonNull
  public final TextView checkCondition;

  @androidx.annotation.NonNull
  public final AppCompatTextView defaultScore;

  @androidx.annotation.NonNull
  public final View divideLine1;

  @androidx.annotation.NonNull
  public final View divideLine2;

  @androidx.annotation.NonNull
  public final TextView pic;

  @androidx.annotation.NonNull
  public final TextView rectificationFeedback;

  @androidx.annotation.NonNull
  public final TextView rectificationPic;

  @androidx.annotation.NonNull
  public final TextView rectificationRequire;

  @androidx.annotation.NonNull
  public final LinearLayout llPassOrReject;

  @androidx.annotation.NonNull
  public final LinearLayout llTaskStatus;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutCheckPerson;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutRectificationPerson;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutRejectPerson;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutRejectRemark;

  @androidx.annotation.NonNull
  public final RecyclerView rvPic;

  @androidx.annotation.NonNull
  public final RecyclerView rvRectificationPic;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvActScore;

  @androidx.annotation.NonNull
  public final TextView tvBack;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvCheckCondition;

  @androidx.annotation.NonNull
  public final TextView tvCheckContent;

  @androidx.annotation.NonNull
  public final TextView tvCheckTime;

  @androidx.annotation.NonNull
  public final TextView tvOperatorPass;

  @androidx.annotation.NonNull
  public final TextView tvOperatorReject;

  @androidx.annotation.NonNull
  public final TextView tvOrderDetail;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvRectificationFeedback;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvRectificationRequire;

  @androidx.annotation.NonNull
  public final TextView tvReject;

  @androidx.annotation.NonNull
  public final TextView tvTaskState;

  @androidx.annotation.NonNull
  public final TextView tvTermination;

  /**
   * Bindable and protected so that the subclass's setTaskDetail can work with it. It has no
   * initializer, so it holds null, and getTaskDetail returns null, until a value is assigned.
   */
  @androidx.databinding.Bindable
  protected RectificationTaskDetailResponse taskDetail;

  protected ActivityRectificationCheckDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRectifyPic, ConstraintLayout clReject,
      CommTitleLayout commTitle, AppCompatTextView actScore, TextView checkCondition,
      AppCompatTextView defaultScore, View divideLine1, View divideLine2, TextView pic,
      TextView rectificationFeedback, TextView rectificationPic, TextView rectificationRequire,
      LinearLayout llPassOrReject, LinearLayout llTaskStatus,
      CommLeftAndRightTextLayout layoutCheckPerson,
      CommLeftAndRightTextLayout layoutRectificationPerson,
      CommLeftAndRightTextLayout layoutRejectPerson,
      CommLeftAndRightTextLayout layoutRejectRemark, RecyclerView rvPic,
      RecyclerView rvRectificationPic, AppCompatTextView tvActScore, TextView tvBack,
      AppCompatTextView tvCheckCondition, TextView tvCheckContent, TextView tvCheckTime,
      TextView tvOperatorPass, TextView tvOperatorReject, TextView tvOrderDetail,
      AppCompatTextView tvRectificationFeedback, AppCompatTextView tvRectificationRequire,
      TextView tvReject, TextView tvTaskState, TextView tvTermination) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable local fields
    // it tracks. The views that follow are stored in the same-named fields without any check, so a
    // null passed here would break the NonNull promise on those fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRectifyPic = clRectifyPic;
    this.clReject = clReject;
    this.commTitle = commTitle;
    this.actScore = actScore;
    this.checkCondition = checkCondition;
    this.defaultScore = defaultScore;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.pic = pic;
    this.rectificationFeedback = rectificationFeedback;
    this.rectificationPic = rectificationPic;
    this.rectificationRequire = rectificationRequire;
    this.llPassOrReject = llPassOrReject;
    this.llTaskStatus = llTaskStatus;
    this.layoutCheckPerson = layoutCheckPerson;
    this.layoutRectificationPerson = layoutRectificationPerson;
    this.layoutRejectPerson = layoutRejectPerson;
    this.layoutRejectRemark = layoutRejectRemark;
    this.rvPic = rvPic;
    this.rvRectificationPic = rvRectificationPic;
    this.tvActScore = tvActScore;
    this.tvBack = tvBack;
    this.tvCheckCondition = tvCheckCondition;
    this.tvCheckContent = tvCheckContent;
    this.tvCheckTime = tvCheckTime;
    this.tvOperatorPass = tvOperatorPass;
    this.tvOperatorReject = tvOperatorReject;
    this.tvOrderDetail = tvOrderDetail;
    this.tvRectificationFeedback = tvRectificationFeedback;
    this.tvRectificationRequire = tvRectificationRequire;
    this.tvReject = tvReject;
    this.tvTaskState = tvTaskState;
    this.tvTermination = tvTermination;
  }

  /**
   * Nullable marks null as an accepted argument. The body, and whether it schedules a rebind,
   * belongs to the subclass.
   */
  public abstract void setTaskDetail(@androidx.annotation.Nullable RectificationTaskDetailResponse taskDetail);

  @androidx.annotation.Nullable
  public RectificationTaskDetailResponse getTaskDetail() {
    // Reads the field directly, so it returns whatever the subclass last stored there, or null if
    // nothing has been stored yet.
    return taskDetail;
  }

  @androidx.annotation.NonNull
  public static ActivityRectificationCheckDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root view gets no layout params from a parent, because
    // LayoutInflater only creates them when a root is given.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityRectificationCheckDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attach flag, and only fills in the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id comes from the com.taltatix.guanjia R class, not from the package of this
   * binding.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityRectificationCheckDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast assumes that the binding inflateInternal builds for this layout id is of this type.
    // If it were not, a ClassCastException would be thrown here rather than later.
    return (ActivityRectificationCheckDetailBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.activity_rectification_check_detail, root, attachToRoot, component);
  }

  /**
   * Unlike the four-argument overload, this one fixes root to null and attachToRoot to false.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityRectificationCheckDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ActivityRectificationCheckDetailBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.activity_rectification_check_detail, null, false, component);
  }

  /**
   * Builds a binding around a view that was already inflated from this layout, instead of
   * inflating a new one.
   */
  public static ActivityRectificationCheckDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRectificationCheckDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Uses the inherited ViewDataBinding helper, and the cast holds only if the view was inflated
    // from activity_rectification_check_detail.
    return (ActivityRectificationCheckDetailBinding)bind(component, view, com.taltatix.guanjia.R.layout.activity_rectification_check_detail);
  }
}

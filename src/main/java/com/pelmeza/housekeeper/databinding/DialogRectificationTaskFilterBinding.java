/*
 * Abstract data-binding holder for the dialog_rectification_task_filter layout: final fields keep
 * the layout's views, made up of ConstraintLayout rows, TextViews, a divider view and an arrow
 * icon. Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with that layout id, using DataBindingUtil.getDefaultComponent() when no component is given, and
 * casts the result to this type. A concrete subclass hands the views over through the protected
 * constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class DialogRectificationTaskFilterBinding extends ViewDataBinding {
  /**
   * Declared and passed first, while resetTv is declared and passed last; all other views sit
   * between them in the same order as the constructor parameters.
   */
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ConstraintLayout clCheckCreateTime;

  @NonNull
  public final ConstraintLayout clCheckPerson;

  @NonNull
  public final ConstraintLayout clCheckProject;

  @NonNull
  public final ConstraintLayout clInChargePerson;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clProject;

  @NonNull
  public final TextView idCheckPerson;

  @NonNull
  public final TextView idCheckProject;

  @NonNull
  public final TextView idCreateTime;

  @NonNull
  public final TextView idDate;

  @NonNull
  public final View idDivideLine1;

  @NonNull
  public final TextView idInChargePerson;

  @NonNull
  public final TextView idPlan;

  @NonNull
  public final TextView idProject;

  @NonNull
  public final AppCompatImageView ivArrow5;

  @NonNull
  public final TextView tvCheckPerson;

  @NonNull
  public final TextView tvCheckProject;

  @NonNull
  public final TextView tvChooseDateType;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvInChargePerson;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView resetTv;

  /**
   * Arguments bind to fields purely by position: confirmTv first, then the six ConstraintLayouts,
   * the TextViews, the divider and the arrow icon, and resetTv last. A subclass that swaps two
   * arguments of the same type stores a view under the wrong field with no error.
   */
  protected DialogRectificationTaskFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTv, ConstraintLayout mClCheckCreateTime,
      ConstraintLayout mClCheckPerson, ConstraintLayout mClCheckProject,
      ConstraintLayout mClInChargePerson, ConstraintLayout mClPlan, ConstraintLayout mClProject,
      TextView mIdCheckPerson, TextView mIdCheckProject, TextView mIdCreateTime, TextView mIdDate,
      View mIdDivideLine1, TextView mIdInChargePerson, TextView mIdPlan, TextView mIdProject,
      AppCompatImageView mIvArrow5, TextView mTvCheckPerson, TextView mTvCheckProject,
      TextView mTvChooseDateType, TextView mTvEndDate, TextView mTvInChargePerson, TextView mTvPlan,
      TextView mTvProject, TextView mTvStartDate, TextView resetTv) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass listens
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.clCheckCreateTime = mClCheckCreateTime;
    this.clCheckPerson = mClCheckPerson;
    this.clCheckProject = mClCheckProject;
    this.clInChargePerson = mClInChargePerson;
    this.clPlan = mClPlan;
    this.clProject = mClProject;
    this.idCheckPerson = mIdCheckPerson;
    this.idCheckProject = mIdCheckProject;
    this.idCreateTime = mIdCreateTime;
    this.idDate = mIdDate;
    this.idDivideLine1 = mIdDivideLine1;
    this.idInChargePerson = mIdInChargePerson;
    this.idPlan = mIdPlan;
    this.idProject = mIdProject;
    this.ivArrow5 = mIvArrow5;
    this.tvCheckPerson = mTvCheckPerson;
    this.tvCheckProject = mTvCheckProject;
    this.tvChooseDateType = mTvChooseDateType;
    this.tvEndDate = mTvEndDate;
    this.tvInChargePerson = mTvInChargePerson;
    this.tvPlan = mTvPlan;
    this.tvProject = mTvProject;
    this.tvStartDate = mTvStartDate;
    this.resetTv = resetTv;
  }

  @NonNull
  public static DialogRectificationTaskFilterBinding bind(@NonNull View view) {
    // Shortest bind path: the default component is fetched here and the deprecated two-argument
    // overload does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRectificationTaskFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding; the cast holds only when view is the
    // root of a dialog_rectification_task_filter layout.
    return ((DialogRectificationTaskFilterBinding)bind(component, view, R.layout.dialog_rectification_task_filter));
  }

  @NonNull
  public static DialogRectificationTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRectificationTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRectificationTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; only when attachToRoot is true is the inflated layout added to root.
    return ((DialogRectificationTaskFilterBinding)inflateInternal(inflater, R.layout.dialog_rectification_task_filter, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static DialogRectificationTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root has no parent until the caller adds it.
    return ((DialogRectificationTaskFilterBinding)inflateInternal(inflater, R.layout.dialog_rectification_task_filter, null, false, component));
  }
}

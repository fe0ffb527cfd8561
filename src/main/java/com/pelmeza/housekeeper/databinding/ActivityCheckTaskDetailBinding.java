/*
 * Declares the views and the single bindable variable of the check task detail screen, and leaves
 * the variable setter to a concrete subclass that the data binding runtime creates. Every inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_check_task_detail, so the runtime picks the subclass that matches that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers
 * reach views through the public final fields and push data through setCheckItems.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse;

public abstract class ActivityCheckTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReject;

  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView idActScore;

  @NonNull
  public final TextView idCheckCondition;

  @NonNull
  public final AppCompatTextView idDefaultScore;

  @NonNull
  public final TextView idPic;

  @NonNull
  public final TextView idRectificationRequire;

  @NonNull
  public final CommLeftAndRightTextLayout layoutMarkingStandard;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvActScore;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvCheckCondition;

  @NonNull
  public final TextView tvCheckContent;

  @NonNull
  public final AppCompatTextView tvRectificationRequire;

  /**
   * Backing field for the bindable variable. It is protected so the concrete subclass can assign
   * it in setCheckItems; getCheckItems returns whatever was last assigned, or null before any
   * assignment.
   */
  @Bindable
  protected CheckTaskCheckItemsResponse checkItems;

  /**
   * Receives the views the runtime has already resolved and stores them unchanged;
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ActivityCheckTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReject, CommTitleLayout titleLayout, AppCompatTextView idActScore,
      TextView idCheckCondition, AppCompatTextView idDefaultScore, TextView idPic,
      TextView idRectificationRequire, CommLeftAndRightTextLayout layoutMarkingStandard,
      RecyclerView rvPic, AppCompatTextView tvActScore, TextView tvBack,
      AppCompatTextView tvCheckCondition, TextView tvCheckContent,
      AppCompatTextView tvRectificationRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReject = clReject;
    this.titleLayout = titleLayout;
    this.idActScore = idActScore;
    this.idCheckCondition = idCheckCondition;
    this.idDefaultScore = idDefaultScore;
    this.idPic = idPic;
    this.idRectificationRequire = idRectificationRequire;
    this.layoutMarkingStandard = layoutMarkingStandard;
    this.rvPic = rvPic;
    this.tvActScore = tvActScore;
    this.tvBack = tvBack;
    this.tvCheckCondition = tvCheckCondition;
    this.tvCheckContent = tvCheckContent;
    this.tvRectificationRequire = tvRectificationRequire;
  }

  /**
   * Abstract so that each concrete binding decides how a new value marks its views for rebinding;
   * null is accepted.
   */
  public abstract void setCheckItems(@Nullable CheckTaskCheckItemsResponse checkItems);

  @Nullable
  public CheckTaskCheckItemsResponse getCheckItems() {
    return checkItems;
  }

  @NonNull
  public static ActivityCheckTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is the freshly
    // inflated layout; this deprecated overload lets a caller supply its own binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_task_detail, null, false, component);
  }

  @NonNull
  public static ActivityCheckTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through, so layout parameters come from root when it is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_task_detail, root, attachToRoot, component);
  }

  public static ActivityCheckTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping activity_check_task_detail to a subclass of this
    // type.
    return (ActivityCheckTaskDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_check_task_detail);
  }
}

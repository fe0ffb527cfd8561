/*
 * Binds the views of the item_abnormal_user_task layout to typed final fields so callers can fill
 * them directly instead of searching the view tree. The static inflate overloads create the view
 * tree and its binding in one step, and bind wraps a view that was already inflated from that
 * layout. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), so only the component-taking forms do the work. No
 * bindable variables are declared, so text and state are set straight on the exposed views.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

/**
 * Abstract: a subclass locates the views in the inflated tree, passes them to the constructor and
 * implements the rebinding logic.
 */
public abstract class AbnormalUserTaskBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView idIvArrow;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtChangePhone;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtCorrectRemark;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtHouseName;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtOwnerName;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtPhone;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtReason;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtTaskNo;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtType;

  @androidx.annotation.NonNull
  public final TextView mTvOwnerType;

  @androidx.annotation.NonNull
  public final TextView mTvTaskStatus;

  /**
   * Keeps each located view in its final field; _localFieldCount tells the base class how many
   * observable fields it may track.
   */
  protected AbnormalUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvArrow, CommLeftAndRightTextLayout mClrtChangePhone,
      CommLeftAndRightTextLayout mClrtCorrectRemark, CommLeftAndRightTextLayout mClrtHouseName,
      CommLeftAndRightTextLayout mClrtOwnerName, CommLeftAndRightTextLayout mClrtPhone,
      CommLeftAndRightTextLayout mClrtReason, CommLeftAndRightTextLayout mClrtTaskNo,
      CommLeftAndRightTextLayout mClrtType, TextView mTvOwnerType, TextView mTvTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvArrow = idIvArrow;
    this.mClrtChangePhone = mClrtChangePhone;
    this.mClrtCorrectRemark = mClrtCorrectRemark;
    this.mClrtHouseName = mClrtHouseName;
    this.mClrtOwnerName = mClrtOwnerName;
    this.mClrtPhone = mClrtPhone;
    this.mClrtReason = mClrtReason;
    this.mClrtTaskNo = mClrtTaskNo;
    this.mClrtType = mClrtType;
    this.mTvOwnerType = mTvOwnerType;
    this.mTvTaskStatus = mTvTaskStatus;
  }

  @androidx.annotation.NonNull
  public static AbnormalUserTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AbnormalUserTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // builds no layout params for it from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_abnormal_user_task, null, false, component);
  }

  @androidx.annotation.NonNull
  public static AbnormalUserTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AbnormalUserTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Passing the real parent lets the root's layout_ attributes become params for that parent;
    // attachToRoot true also adds the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_abnormal_user_task, root, attachToRoot, component);
  }

  public static AbnormalUserTaskBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbnormalUserTaskBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_abnormal_user_task; the base
    // result is cast to this type.
    return (AbnormalUserTaskBinding)bind(component, view, R.layout.item_abnormal_user_task);
  }
}

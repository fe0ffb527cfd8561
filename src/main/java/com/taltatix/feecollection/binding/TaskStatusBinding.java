/*
 * Holds the views of the task status layout: a divider, a countdown widget and its container, a
 * status container, four setting rows and two text views. Each is a public final field set once by
 * the protected constructor. The static inflate overloads create the layout, and the bind
 * overloads attach to an existing view. All of them resolve through the data binding library with
 * the same layout id, using the default component unless another is passed.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQCountDownTimerWidget;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class TaskStatusBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine;

  @NonNull
  public final KQCountDownTimerWidget countDownWidget;

  @NonNull
  public final LinearLayout llCountDownLayout;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final SettingRelativeLayout srlPartAUserName;

  @NonNull
  public final SettingRelativeLayout srlPartAUserPhone;

  @NonNull
  public final SettingRelativeLayout srlReceiveTime;

  @NonNull
  public final SettingRelativeLayout srlTaskName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument lands in the field at the same position. Many share the SettingRelativeLayout or
   * TextView type, so a swapped pair compiles but points fields at the wrong views.
   */
  protected TaskStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideLine, KQCountDownTimerWidget mKQCountDownTimerWidget, LinearLayout mLLCountDownLayout,
      LinearLayout mLLStatus, SettingRelativeLayout mSrlPartAUserName,
      SettingRelativeLayout mSrlPartAUserPhone, SettingRelativeLayout mSrlReceiveTime,
      SettingRelativeLayout mSrlTaskName, TextView mTvStatus, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mDivideLine;
    this.countDownWidget = mKQCountDownTimerWidget;
    this.llCountDownLayout = mLLCountDownLayout;
    this.llStatus = mLLStatus;
    this.srlPartAUserName = mSrlPartAUserName;
    this.srlPartAUserPhone = mSrlPartAUserPhone;
    this.srlReceiveTime = mSrlReceiveTime;
    this.srlTaskName = mSrlTaskName;
    this.tvStatus = mTvStatus;
    this.tvTitle = mTvTitle;
  }

  @NonNull
  public static TaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns another binding type for this
    // layout.
    return (TaskStatusBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.task_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TaskStatusBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.task_status, null, false, component);
  }

  public static TaskStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds without inflating and casts the returned binding to this type.
    return (TaskStatusBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.task_status);
  }
}

/*
 * Holds fifteen views of the operator layout as public final fields: five LinearLayouts, eight
 * TextViews, a TabLayout and a ViewPager. The fields are set once in the protected constructor.
 * Each inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.operator. The overloads without a component parameter substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.task_supervision.R;

public abstract class OperatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectTaskOperatorLayout;

  @NonNull
  public final LinearLayout dbOperatorLayout;

  @NonNull
  public final LinearLayout ingOperatorLayout;

  @NonNull
  public final LinearLayout operatorLayout;

  @NonNull
  public final LinearLayout receiveOperatorLayout;

  @NonNull
  public final TextView collectTaskGoEdit;

  @NonNull
  public final TextView collectTaskUpdateData;

  @NonNull
  public final TextView operatorComment;

  @NonNull
  public final TextView operatorFeedback;

  @NonNull
  public final TextView operatorMore;

  @NonNull
  public final TextView operatorReceive;

  @NonNull
  public final TextView operatorReject;

  @NonNull
  public final TextView operatorUpdateTaskStatus;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses must pass views in exactly this parameter order. Each argument is copied straight
   * into its field, so swapping two arguments of the same type still compiles but binds the wrong
   * view.
   */
  protected OperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collectTaskOperatorLayout, LinearLayout dbOperatorLayout,
      LinearLayout ingOperatorLayout, LinearLayout operatorLayout,
      LinearLayout receiveOperatorLayout, TextView collectTaskGoEdit,
      TextView collectTaskUpdateData, TextView operatorComment, TextView operatorFeedback,
      TextView operatorMore, TextView operatorReceive, TextView operatorReject,
      TextView operatorUpdateTaskStatus, TabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observable fields that the subclass may
    // listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTaskOperatorLayout = collectTaskOperatorLayout;
    this.dbOperatorLayout = dbOperatorLayout;
    this.ingOperatorLayout = ingOperatorLayout;
    this.operatorLayout = operatorLayout;
    this.receiveOperatorLayout = receiveOperatorLayout;
    this.collectTaskGoEdit = collectTaskGoEdit;
    this.collectTaskUpdateData = collectTaskUpdateData;
    this.operatorComment = operatorComment;
    this.operatorFeedback = operatorFeedback;
    this.operatorMore = operatorMore;
    this.operatorReceive = operatorReceive;
    this.operatorReject = operatorReject;
    this.operatorUpdateTaskStatus = operatorUpdateTaskStatus;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout params for the
    // inflated root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.operator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.operator, null, false, component);
  }

  public static OperatorBinding bind(@NonNull View view) {
    // The view must be the root of an operator layout for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (OperatorBinding)ViewDataBinding.bind(component, view, R.layout.operator);
  }
}

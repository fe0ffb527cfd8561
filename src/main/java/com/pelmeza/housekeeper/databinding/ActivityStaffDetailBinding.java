/*
 * Holds typed references to ten views of the activity_staff_detail layout (a phone container, a
 * portrait widget, six setting rows and two text views) and creates instances either from an
 * already inflated view or by inflating that layout. Every factory ends in the inherited bind or
 * inflateInternal with the layout id and casts the result to this type. The overloads without a
 * component argument fill in DataBindingUtil's default component, so most callers never pass one.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;

public abstract class ActivityStaffDetailBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout clPhone;

  @androidx.annotation.NonNull
  public final KQUserPortraitWidget kqPortrait;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout accountTypeLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout deptNameLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout genderLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout nameLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout postLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout workNoLayout;

  @androidx.annotation.NonNull
  public final TextView phone;

  @androidx.annotation.NonNull
  public final TextView workState;

  /**
   * Subclasses pass in views already located in the layout. localFieldCount goes to
   * ViewDataBinding as the number of observed fields it must track, and each view reference is
   * stored once here and never reassigned.
   */
  protected ActivityStaffDetailBinding(Object bindingComponent, View root,
      int localFieldCount, ConstraintLayout clPhone, KQUserPortraitWidget kqPortrait,
      SettingRelativeLayout accountTypeLayout, SettingRelativeLayout deptNameLayout,
      SettingRelativeLayout genderLayout, SettingRelativeLayout nameLayout,
      SettingRelativeLayout postLayout, SettingRelativeLayout workNoLayout, TextView phone,
      TextView workState) {
    super(bindingComponent, root, localFieldCount);
    this.clPhone = clPhone;
    this.kqPortrait = kqPortrait;
    this.accountTypeLayout = accountTypeLayout;
    this.deptNameLayout = deptNameLayout;
    this.genderLayout = genderLayout;
    this.nameLayout = nameLayout;
    this.postLayout = postLayout;
    this.workNoLayout = workNoLayout;
    this.phone = phone;
    this.workState = workState;
  }

  /**
   * Wraps a view that was already inflated from activity_staff_detail, supplying the default
   * component so the caller needs none.
   */
  public static ActivityStaffDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result is cast, so the view must come from activity_staff_detail for the cast to hold.
    return (ActivityStaffDetailBinding) bind(component, view, R.layout.activity_staff_detail);
  }

  @androidx.annotation.NonNull
  public static ActivityStaffDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityStaffDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityStaffDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityStaffDetailBinding)inflateInternal(inflater, R.layout.activity_staff_detail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityStaffDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same as passing a null root and false: the layout is inflated detached and its root gets no
    // layout parameters from a parent.
    return (ActivityStaffDetailBinding)inflateInternal(inflater, R.layout.activity_staff_detail, null, false, component);
  }
}

/*
 * Holds typed references to seven views of the evaluator_item layout, among them a SwitchButton
 * and an EnableConstraintLayout, and offers static methods that either inflate that layout or
 * attach a binding to a view already inflated from it. Every path ends in ViewDataBinding.bind or
 * inflateInternal with ElevatorRes.Layout.evaluator_item, and the result is cast to this type. The
 * overloads that take no component fill in the default component from DataBindingUtil and
 * delegate.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.EnableConstraintLayout;
import com.pelmeza.elevator.ElevatorRes;
import com.suke.widget.SwitchButton;

public abstract class EvaluatorItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final EnableConstraintLayout clTitleLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView idCheckTip;

  @androidx.annotation.NonNull
  public final SwitchButton sbEvaluator;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvCommonErrorTip;

  @androidx.annotation.NonNull
  public final TextView tvCommonNormalTip;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvItemDesc;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvItemTitle;

  /**
   * The view fields are final and set only here, so a subclass must supply all seven views in this
   * parameter order when it is built; the first three arguments go unchanged to ViewDataBinding.
   */
  protected EvaluatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnableConstraintLayout clTitleLayout, AppCompatTextView idCheckTip,
      SwitchButton sbEvaluator, AppCompatTextView tvCommonErrorTip, TextView tvCommonNormalTip,
      AppCompatTextView tvItemDesc, AppCompatTextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.idCheckTip = idCheckTip;
    this.sbEvaluator = sbEvaluator;
    this.tvCommonErrorTip = tvCommonErrorTip;
    this.tvCommonNormalTip = tvCommonNormalTip;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
  }

  public static EvaluatorItemBinding bind(@androidx.annotation.NonNull View view) {
    // Differs from bindWithComponent only in using the component currently set as default in
    // DataBindingUtil.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluatorItemBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast fails with ClassCastException if the binding returned for this view is not an
    // EvaluatorItemBinding.
    return (EvaluatorItemBinding)bind(component, view, ElevatorRes.Layout.evaluator_item);
  }

  @androidx.annotation.NonNull
  public static EvaluatorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EvaluatorItemBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters for it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EvaluatorItemBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (EvaluatorItemBinding)inflateInternal(inflater, ElevatorRes.Layout.evaluator_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EvaluatorItemBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add getRoot() to a parent itself.
    return (EvaluatorItemBinding)inflateInternal(inflater, ElevatorRes.Layout.evaluator_item, null, false, component);
  }
}

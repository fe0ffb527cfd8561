/*
 * Gives typed access to six views of the transform_form layout, an arrow image, a LinearLayout and
 * four TextViews, and supplies the static bind and inflate entry points. Each entry point passes
 * ElevatorRes.Layout.transform_form to ViewDataBinding.bind or inflateInternal and casts the
 * result to this type. The overloads without a component use DataBindingUtil's default component.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.ElevatorRes;

public abstract class TransformFormBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatImageView ivTransferArrow;

  @androidx.annotation.NonNull
  public final LinearLayout llTransformOther;

  @androidx.annotation.NonNull
  public final TextView tvNoNetTip;

  @androidx.annotation.NonNull
  public final TextView tvSave;

  @androidx.annotation.NonNull
  public final TextView tvSubmit;

  @androidx.annotation.NonNull
  public final TextView tvTransformOther;

  /**
   * All six fields are final and set only here, so any subclass supplies every view in this order.
   */
  protected TransformFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTransferArrow, LinearLayout llTransformOther, TextView tvNoNetTip,
      TextView tvSave, TextView tvSubmit, TextView tvTransformOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransferArrow = ivTransferArrow;
    this.llTransformOther = llTransformOther;
    this.tvNoNetTip = tvNoNetTip;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTransformOther = tvTransformOther;
  }

  public static TransformFormBinding bind(@androidx.annotation.NonNull View view) {
    // Same as bindWithComponent with the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransformFormBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast fails if the binding returned for the view is not a TransformFormBinding.
    return (TransformFormBinding)bind(component, view, ElevatorRes.Layout.transform_form);
  }

  @androidx.annotation.NonNull
  public static TransformFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TransformFormBinding inflateWithRoot(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the view is added to root; otherwise it comes
    // back detached.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TransformFormBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (TransformFormBinding)inflateInternal(inflater, ElevatorRes.Layout.transform_form, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TransformFormBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent and a false attach flag leave the returned root view without a parent until
    // the caller adds it.
    return (TransformFormBinding)inflateInternal(inflater, ElevatorRes.Layout.transform_form, null, false, component);
  }
}

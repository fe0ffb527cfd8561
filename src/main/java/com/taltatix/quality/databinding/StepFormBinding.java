/*
 * Declares typed access to eight views of the step_form layout: a CommTitleLayout, three
 * LinearLayouts for arrival, bottom and operator areas, a RecyclerView and text views for next
 * step, save and submit. Inflate and bind overloads route to ViewDataBinding with the step_form
 * resource, falling back to DataBindingUtil.getDefaultComponent() when no component is passed. The
 * concrete subclass locates the views and passes them into the protected constructor, after which
 * the final fields do not change.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;

public abstract class StepFormBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  /**
   * The arrival LinearLayout; the implementing class gives it, like the three text buttons, a
   * press style when binding.
   */
  @androidx.annotation.NonNull
  public final LinearLayout arriveLayout;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final LinearLayout mLLOperatorLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView mTvNextStep;

  @androidx.annotation.NonNull
  public final TextView saveTv;

  @androidx.annotation.NonNull
  public final TextView mTvSubmit;

  /**
   * Renames several parameters, for example mCommTitleLayout to titleLayout, mLLArrive to
   * arriveLayout and mTvSave to saveTv, while mLLOperatorLayout, mTvNextStep and mTvSubmit keep
   * their id names.
   */
  protected StepFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, LinearLayout mLLArrive, LinearLayout mLLBottom,
      LinearLayout mLLOperatorLayout, RecyclerView mRecyclerView, TextView mTvNextStep,
      TextView mTvSave, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
    this.arriveLayout = mLLArrive;
    this.bottomLayout = mLLBottom;
    this.mLLOperatorLayout = mLLOperatorLayout;
    this.recyclerView = mRecyclerView;
    this.mTvNextStep = mTvNextStep;
    this.saveTv = mTvSave;
    this.mTvSubmit = mTvSubmit;
  }

  @androidx.annotation.NonNull
  public static StepFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, so the view is created without a parent
    // and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static StepFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through and fills in the default component only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static StepFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The step_form resource is fixed, so each binding from these factories wraps that hierarchy.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.step_form, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static StepFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means layout params from a container are not applied to the root.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.step_form, null, false, component);
  }

  public static StepFormBinding bind(@androidx.annotation.NonNull View view) {
    // Path for code that already holds the inflated step_form root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepFormBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be a step_form root, because the result is cast to StepFormBinding unchecked.
    return (StepFormBinding)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.step_form);
  }
}

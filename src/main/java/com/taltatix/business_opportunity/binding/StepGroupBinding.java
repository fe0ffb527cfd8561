/*
 * Holds the step_group layout's ConstraintLayout and six TextViews as final fields, set once by
 * the protected constructor of a subclass. The static inflate overloads pass R.layout.step_group
 * to ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R;

public abstract class StepGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStepGroupView;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStep5;

  @NonNull
  public final TextView tvStep6;

  /**
   * The TextViews are taken in order, mStep1 to mStep6 going to tvStep1 to tvStep6, so callers
   * must pass them positionally in that order.
   */
  protected StepGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClStepGroupView, TextView mStep1, TextView mStep2, TextView mStep3,
      TextView mStep4, TextView mStep5, TextView mStep6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStepGroupView = mClStepGroupView;
    this.tvStep1 = mStep1;
    this.tvStep2 = mStep2;
    this.tvStep3 = mStep3;
    this.tvStep4 = mStep4;
    this.tvStep5 = mStep5;
    this.tvStep6 = mStep6;
  }

  @NonNull
  public static StepGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; the component is handed to the
    // library for binding adapters.
    return ViewDataBinding.<StepGroupBinding>inflateInternal(inflater, R.layout.step_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view.
    return ViewDataBinding.<StepGroupBinding>inflateInternal(inflater, R.layout.step_group, null, false, component);
  }

  public static StepGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from step_group.
    return (StepGroupBinding)bind(component, view, R.layout.step_group);
  }
}

/*
 * Exposes the views of the doc_step_input layout as final fields: an EditText, a FrameLayout, a
 * RecyclerView, two TextView fields and a DrawableCenterTextView from the baseui widget package.
 * Instances come only through the static inflate and bind methods. These route to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with the doc_step_input id, and fill in
 * the default component when none is given.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.feecollection.R2;

public abstract class DocStepInputBinding extends ViewDataBinding {

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flChooseDoc;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvContactStatus;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final DrawableCenterTextView tvSave;

  /**
   * Arguments arrive in the same order as the fields are declared, and each is copied into its
   * final field after the ViewDataBinding constructor has recorded the component, root and
   * localFieldCount.
   */
  protected DocStepInputBinding(Object component, View root, int localFieldCount,
      EditText etInput, FrameLayout flChooseDoc, RecyclerView rvStep, TextView tvContactStatus,
      TextView tvInputCount, DrawableCenterTextView tvSave) {
    super(component, root, localFieldCount);
    this.etInput = etInput;
    this.flChooseDoc = flChooseDoc;
    this.rvStep = rvStep;
    this.tvContactStatus = tvContactStatus;
    this.tvInputCount = tvInputCount;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DocStepInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocStepInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root, so root must then be non-null; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static DocStepInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocStepInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DocStepInputBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.doc_step_input, root, attachToRoot, component);
  }

  public static DocStepInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the one-argument bind when component is the default component.
   */
  @Deprecated
  public static DocStepInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocStepInputBinding)bind(component, view, R2.LayoutIds.doc_step_input);
  }
}

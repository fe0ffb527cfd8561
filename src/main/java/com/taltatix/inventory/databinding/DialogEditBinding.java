/*
 * Declares the views of the dialogEdit layout and the static entry points that create a binding
 * for it. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * AppResources.LayoutIds.dialogEdit, and the result is cast to this type. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() as the component. A subclass fills the five public
 * fields through the protected constructor.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Each view is assigned once; the public fields are final, so they keep the same view for the
   * life of the binding.
   */
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtContent, TextView mTvCancel, TextView mTvConfirm, TextView mTvTitle,
      Guideline verticalGuideLine1) {
    // The local field count sets how many observed fields the parent tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = mEtContent;
    this.tvCancel = mTvCancel;
    this.tvConfirm = mTvConfirm;
    this.tvTitle = mTvTitle;
    this.verticalGuideline = verticalGuideLine1;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the component from DataBindingUtil.getDefaultComponent() to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for dialogEdit is not a
    // DialogEditBinding.
    return (DialogEditBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.dialogEdit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return (DialogEditBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.dialogEdit, null, false, component);
  }

  public static DialogEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view is expected to be the root
    // of a dialogEdit layout; the result is cast as in the inflate overloads.
    return (DialogEditBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.dialogEdit);
  }
}

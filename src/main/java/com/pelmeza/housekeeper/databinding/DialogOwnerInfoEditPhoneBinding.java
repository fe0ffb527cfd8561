/*
 * Gives typed access to the dialog_owner_info_edit_phone layout: an EditText with id etPhone and
 * three TextViews. The inflate overloads fill in the default binding component and pass everything
 * to ViewDataBinding with this layout resource. bind wraps a view that already exists in the same
 * way. No binding variables are declared, so the class only keeps the four view references, each
 * set once in the constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class DialogOwnerInfoEditPhoneBinding extends ViewDataBinding {

  @NonNull public final EditText etPhone;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvConfirm;

  @NonNull public final TextView tvTitle;

  /**
   * Each m-prefixed argument goes to the field of the same name without the prefix; the three
   * TextViews are matched only by position.
   */
  protected DialogOwnerInfoEditPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText mEtPhone,
      TextView mTvCancel, TextView mTvConfirm,
      TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = mEtPhone;
    this.tvCancel = mTvCancel;
    this.tvConfirm = mTvConfirm;
    this.tvTitle = mTvTitle;
  }

  /**
   * root, when given, supplies layout params; attachToRoot decides whether the inflated view is
   * also added to it.
   */
  @NonNull
  public static DialogOwnerInfoEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOwnerInfoEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOwnerInfoEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_owner_info_edit_phone and returns its binding, cast by the declared
    // return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_owner_info_edit_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOwnerInfoEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_owner_info_edit_phone, null, false, component);
  }

  public static DialogOwnerInfoEditPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOwnerInfoEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from this layout; a view from another layout would fail the
    // cast.
    return (DialogOwnerInfoEditPhoneBinding)ViewDataBinding.bind(component, view, R.layout.dialog_owner_info_edit_phone);
  }
}

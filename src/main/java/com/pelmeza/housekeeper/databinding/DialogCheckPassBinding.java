/*
 * Abstract data-binding holder for the dialog_check_pass layout: it keeps a final reference to
 * each view of the layout, and its static bind and inflate overloads all end in ViewDataBinding's
 * bind or inflateInternal with that layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the fuller form, and the result is cast to this
 * type. A concrete subclass supplies the views through the protected constructor.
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

import com.taltatix.baseui.widget.CheckInputReasonWithCountLayout;
import com.taltatix.guanjia.R;

public abstract class DialogCheckPassBinding extends ViewDataBinding {
  @NonNull
  public final CheckInputReasonWithCountLayout ciRemark;

  @NonNull
  public final EditText etAdjustedScore;

  @NonNull
  public final TextView idAdjustedScore;

  @NonNull
  public final TextView idDefaultScore;

  @NonNull
  public final TextView idMustInput;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTip;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Called by a subclass once the views are found; the base constructor gets the component, root
   * and count of observed local fields, then each view is stored. Arguments are matched only by
   * position, so a subclass must pass them in exactly this order or views land in the wrong
   * fields.
   */
  protected DialogCheckPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckInputReasonWithCountLayout mCiRemark, EditText mEtAdjustedScore, TextView mIdAdjustedScore,
      TextView mIdDefaultScore, TextView mIdMustInput, View mLine1, View mLine2, TextView mTvCancel,
      TextView mTvConfirm, TextView mTvDialogTip, TextView mTvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciRemark = mCiRemark;
    this.etAdjustedScore = mEtAdjustedScore;
    this.idAdjustedScore = mIdAdjustedScore;
    this.idDefaultScore = mIdDefaultScore;
    this.idMustInput = mIdMustInput;
    this.line1 = mLine1;
    this.line2 = mLine2;
    this.tvCancel = mTvCancel;
    this.tvConfirm = mTvConfirm;
    this.tvDialogTip = mTvDialogTip;
    this.tvDialogTitle = mTvDialogTitle;
  }

  @NonNull
  public static DialogCheckPassBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_check_pass layout, since the overload below
    // casts whatever binding ViewDataBinding.bind returns to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckPassBinding bind(@NonNull View view, @Nullable Object component) {
    return ((DialogCheckPassBinding)bind(component, view, R.layout.dialog_check_pass));
  }

  @NonNull
  public static DialogCheckPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_check_pass into root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ((DialogCheckPassBinding)inflateInternal(inflater, R.layout.dialog_check_pass, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static DialogCheckPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ((DialogCheckPassBinding)inflateInternal(inflater, R.layout.dialog_check_pass, null, false, component));
  }
}

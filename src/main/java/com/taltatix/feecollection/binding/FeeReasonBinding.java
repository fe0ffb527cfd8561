/*
 * Binds the fee reason layout: a remark input, several labels, two TagFlowLayout tag groups and a
 * file RecyclerView, all exposed as public final fields. Each bind or inflate overload resolves to
 * a ViewDataBinding helper called with R2.LayoutIds.feeReason. That helper creates the concrete
 * subclass for the layout and hands it the located views through the protected constructor.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FeeReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView idFile;

  @NonNull
  public final TextView idReason;

  @NonNull
  public final TextView idReasonDesc;

  @NonNull
  public final TextView idType;

  @NonNull
  public final TagFlowLayout reasonTag;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvValidPeriod;

  @NonNull
  public final TagFlowLayout typeTag;

  /**
   * Arguments are stored one to one by position. Six of them share the TextView type, so a caller
   * that swaps two of them still compiles but wires labels to the wrong fields.
   */
  protected FeeReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtRemark, TextView mIdFile, TextView mIdReason, TextView mIdReasonDesc,
      TextView mIdType, TagFlowLayout mReasonTag, RecyclerView mRvFile, TextView mTvDesc,
      TextView mTvValidPeriod, TagFlowLayout mTypeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = mEtRemark;
    this.idFile = mIdFile;
    this.idReason = mIdReason;
    this.idReasonDesc = mIdReasonDesc;
    this.idType = mIdType;
    this.reasonTag = mReasonTag;
    this.rvFile = mRvFile;
    this.tvDesc = mTvDesc;
    this.tvValidPeriod = mTvValidPeriod;
    this.typeTag = mTypeTag;
  }

  public static FeeReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding helper resolves the binding registered for this layout id. The
    // cast assumes that id maps to a FeeReasonBinding subclass.
    return (FeeReasonBinding)bind(component, view, R2.LayoutIds.feeReason);
  }

  @NonNull
  public static FeeReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeeReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeeReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FeeReasonBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feeReason, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false. With no parent, the
   * XML root's layout parameters are not resolved against any container.
   */
  @Deprecated
  @NonNull
  public static FeeReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FeeReasonBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feeReason, null, false, component);
  }
}

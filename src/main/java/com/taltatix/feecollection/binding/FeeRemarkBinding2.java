/*
 * Declares the view handles of a remark screen as public final fields and creates bindings from
 * the fee_activity_description layout. bind wraps an existing root view. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, so the binding and its views come back
 * together. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Concrete subclasses fill every field through the protected constructor.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget;

/**
 * Abstract base through which callers reach the views; a subclass does the view mapping.
 */
public abstract class FeeRemarkBinding2 extends ViewDataBinding {

  /**
   * Editable remark input, kept as a direct reference for reading and setting its text.
   */
  @androidx.annotation.NonNull
  public final EditText etRemark;

  /**
   * A custom widget stored like the plain views; its own contents are managed by that class.
   */
  @androidx.annotation.NonNull
  public final FeeCollectionIncludeHouseInfoWidget houseInfoWidget;

  @androidx.annotation.NonNull
  public final TextView idFile;

  @androidx.annotation.NonNull
  public final TextView idReasonDesc;

  @androidx.annotation.NonNull
  public final TextView idType;

  @androidx.annotation.NonNull
  public final RecyclerView rvFile;

  @androidx.annotation.NonNull
  public final TextView tvDesc;

  @androidx.annotation.NonNull
  public final TextView tvLeaderName;

  @androidx.annotation.NonNull
  public final TextView tvSave;

  /**
   * @param _bindingComponent 生成的绑定的组件。
   * @param _root 包含目标布局的view根。
   */
  protected FeeRemarkBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtRemark, FeeCollectionIncludeHouseInfoWidget mHouseInfoWidget, TextView mIdFile,
      TextView mIdReasonDesc, TextView mIdType, RecyclerView mRvFile, TextView mTvDesc,
      TextView mTvLeaderName, TextView mTvSave) {
    // The observed-field count goes straight to ViewDataBinding; the assignments only keep the
    // given references.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = mEtRemark;
    this.houseInfoWidget = mHouseInfoWidget;
    this.idFile = mIdFile;
    this.idReasonDesc = mIdReasonDesc;
    this.idType = mIdType;
    this.rvFile = mRvFile;
    this.tvDesc = mTvDesc;
    this.tvLeaderName = mTvLeaderName;
    this.tvSave = mTvSave;
  }

  public static FeeRemarkBinding2 bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component, which is null unless one was set in DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeRemarkBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The returned binding must belong to fee_activity_description or the cast fails; pass that
    // layout's root view.
    return (FeeRemarkBinding2)ViewDataBinding.bind(component, view, R.layout.fee_activity_description);
  }

  @androidx.annotation.NonNull
  public static FeeRemarkBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A single-argument inflate ends up with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeRemarkBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater meaning: root gives layout params, and attachToRoot adds the view to
    // it when true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeRemarkBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates fee_activity_description and returns the binding attached to its root.
    return (FeeRemarkBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fee_activity_description, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeRemarkBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null and false, so the new view has no parent and no parent-derived layout params.
    return (FeeRemarkBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fee_activity_description, null, false, component);
  }
}

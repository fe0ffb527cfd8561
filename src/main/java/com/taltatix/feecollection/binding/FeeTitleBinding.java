/*
 * Exposes four view handles from the fee_widget_title layout and creates the binding either from
 * an existing view or by inflating. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). Inflation goes through ViewDataBinding.inflateInternal,
 * and a subclass sets every field through the protected constructor.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;

/**
 * Abstract base; the concrete binding class performs the view mapping.
 */
public abstract class FeeTitleBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final LinearLayout llTitleUnit;

  @androidx.annotation.NonNull
  public final TextView tvCount;

  @androidx.annotation.NonNull
  public final TextView tvFeeAmount;

  @androidx.annotation.NonNull
  public final TextView tvProjectName;

  /**
   * @param _bindingComponent 生成的绑定的组件。
   * @param _root 包含目标布局的view根。
   */
  protected FeeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLTitleUnit, TextView mTvCount, TextView mTvFeeAmount, TextView mTvProjectName) {
    // Only forwards the field count and stores the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleUnit = mLLTitleUnit;
    this.tvCount = mTvCount;
    this.tvFeeAmount = mTvFeeAmount;
    this.tvProjectName = mTvProjectName;
  }

  public static FeeTitleBinding bind(@androidx.annotation.NonNull View view) {
    // The default component may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeTitleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of fee_widget_title, or the returned binding will not cast to
    // FeeTitleBinding.
    return (FeeTitleBinding)ViewDataBinding.bind(component, view, R.layout.fee_widget_title);
  }

  @androidx.annotation.NonNull
  public static FeeTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater semantics apply to root and attachToRoot.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates fee_widget_title and returns its binding.
    return (FeeTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_widget_title, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing null and false leaves the new view detached without parent layout params.
    return (FeeTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_widget_title, null, false, component);
  }
}

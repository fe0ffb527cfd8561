/*
 * Gives typed access to the views of the transform layout: a no-network tip, a row holding a text
 * view and an arrow image, and save and submit text views. They are held in public final fields
 * that the protected constructor fills from the subclass. The inflate and bind forms without a
 * component pass DataBindingUtil's default component to the forms that take one, and those resolve
 * every instance against layout_transform_other.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public abstract class TransformOtherBinding extends ViewDataBinding {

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
   * Stored one-to-one in parameter order; mLLTransformOther ends up in llTransformOther.
   */
  protected TransformOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIvTransferArrow, LinearLayout mLLTransformOther, TextView mTvNoNetTip,
      TextView mTvSave, TextView mTvSubmit, TextView mTvTransformOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransferArrow = mIvTransferArrow;
    this.llTransformOther = mLLTransformOther;
    this.tvNoNetTip = mTvNoNetTip;
    this.tvSave = mTvSave;
    this.tvSubmit = mTvSubmit;
    this.tvTransformOther = mTvTransformOther;
  }

  @androidx.annotation.NonNull
  public static TransformOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TransformOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the caller adds the view later.
    return (TransformOtherBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.layout_transform_other, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static TransformOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TransformOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the view comes back detached and its XML layout parameters are not
    // resolved.
    return (TransformOtherBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.layout_transform_other, null, false, component);
  }

  /**
   * The view must already be the root of layout_transform_other for ViewDataBinding.bind to return
   * this type.
   */
  public static TransformOtherBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransformOtherBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (TransformOtherBinding)ViewDataBinding.bind(component, view, R2.Layout2.layout_transform_other);
  }
}

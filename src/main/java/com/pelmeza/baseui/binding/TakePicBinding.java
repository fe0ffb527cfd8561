/*
 * Abstract data-binding class for the take_pic layout, exposing ten of its views as final fields
 * and no bindable variables. The constructor only stores the views passed in by a concrete
 * subclass. The short factories supply DataBindingUtil's default component and forward to the
 * component variants, which inflate or bind take_pic through ViewDataBinding.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.baseui.AppResources;

public abstract class TakePicBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivDelete;

  @androidx.annotation.NonNull
  public final ImageView ivDeleteAlt;

  @androidx.annotation.NonNull
  public final NiceImageView ivPic;

  @androidx.annotation.NonNull
  public final FrameLayout flPic;

  @androidx.annotation.NonNull
  public final NiceImageView ivDefaultPic;

  @androidx.annotation.NonNull
  public final NiceImageView ivDefaultPicView;

  @androidx.annotation.NonNull
  public final NiceImageView ivVideoFlag;

  @androidx.annotation.NonNull
  public final LinearLayout llTakePic;

  @androidx.annotation.NonNull
  public final LinearLayout llTakePicView;

  @androidx.annotation.NonNull
  public final TextView tvDefaultPicView;

  protected TakePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView del, ImageView del1, NiceImageView img, FrameLayout mFlPic,
      NiceImageView mIvDefaultPic, NiceImageView mIvDefaultPicView, NiceImageView mIvVideoFlag,
      LinearLayout mLLTakePic, LinearLayout mLLTakePicView, TextView mTvDefaultPicView) {
    // The local field count goes to ViewDataBinding for its observable-field tracking; the ten
    // view arguments are then stored in parameter order, so a subclass must pass them in exactly
    // this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = del;
    this.ivDeleteAlt = del1;
    this.ivPic = img;
    this.flPic = mFlPic;
    this.ivDefaultPic = mIvDefaultPic;
    this.ivDefaultPicView = mIvDefaultPicView;
    this.ivVideoFlag = mIvVideoFlag;
    this.llTakePic = mLLTakePic;
    this.llTakePicView = mLLTakePicView;
    this.tvDefaultPicView = mTvDefaultPicView;
  }

  @androidx.annotation.NonNull
  public static TakePicBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TakePicBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to a non-null root; otherwise root only
    // provides layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TakePicBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TakePicBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Data binding picks the concrete subclass for take_pic from the layout id and returns it as
    // this type.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.take_pic, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TakePicBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.take_pic, null, false, component);
  }

  @Deprecated
  public static TakePicBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the layout id selects
    // the binding built for it.
    return (TakePicBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.take_pic);
  }
}

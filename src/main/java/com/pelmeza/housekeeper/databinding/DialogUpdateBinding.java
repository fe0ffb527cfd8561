/*
 * Binds the dialog_update layout and keeps nine views as final fields: text views for version,
 * content and actions, an image, a close area, a ConstraintLayout and a NumberProgressBar from the
 * XUpdate widget library. The no-component overloads of bind and inflate add DataBindingUtil's
 * default component and forward to the overloads that pass R.layout.dialog_update to
 * ViewDataBinding. The constructor is protected, so callers obtain instances only through these
 * static methods.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.xuexiang.xupdate.widget.NumberProgressBar;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView idTv;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final ConstraintLayout layout;

  @androidx.annotation.NonNull
  public final RelativeLayout closeLayout;

  @androidx.annotation.NonNull
  public final TextView installTv;

  @androidx.annotation.NonNull
  public final TextView updateTv;

  @androidx.annotation.NonNull
  public final TextView updateContentTv;

  @androidx.annotation.NonNull
  public final TextView versionNameTv;

  @androidx.annotation.NonNull
  public final NumberProgressBar progressBar;

  /**
   * Parameters are renamed on assignment (image to imageView, mRlClose to closeLayout, npbProgress
   * to progressBar and so on); several share the TextView type, so swapping their order would
   * still compile but point fields at the wrong views.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTv, ImageView image, ConstraintLayout mLayout, RelativeLayout mRlClose,
      TextView mTvInstall, TextView mTvUpdate, TextView mTvUpdateContent, TextView mTvVersionName,
      NumberProgressBar npbProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTv = idTv;
    this.imageView = image;
    this.layout = mLayout;
    this.closeLayout = mRlClose;
    this.installTv = mTvInstall;
    this.updateTv = mTvUpdate;
    this.updateContentTv = mTvUpdateContent;
    this.versionNameTv = mTvVersionName;
    this.progressBar = npbProgress;
  }

  public static DialogUpdateBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding chooses the binding class from the dialog_update layout id, and the result
    // is cast to this abstract type.
    return (DialogUpdateBinding)ViewDataBinding.bind(component, view, R.layout.dialog_update);
  }

  @androidx.annotation.NonNull
  public static DialogUpdateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogUpdateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogUpdateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (DialogUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogUpdateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return (DialogUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }
}

/*
 * Gives typed access to the views of the confirm_dialog layout: an icon, two divider views, and
 * TextViews for cancel, confirm, content and title. Instances are created by inflating that layout
 * or by binding an existing root. The public inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the confirm_dialog layout
 * id to ViewDataBinding. The result is the concrete binding the library provides for that layout.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.R;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivIcon;

  @androidx.annotation.NonNull
  public final View line1;

  @androidx.annotation.NonNull
  public final View line2;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * The first three values go to ViewDataBinding. The seven views follow the field declaration
   * order and are each assigned once to their final field.
   */
  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvIcon, View mLine1, View mLine2, TextView mTvCancel, TextView mTvConfirm,
      TextView mTvContent, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = mIvIcon;
    this.line1 = mLine1;
    this.line2 = mLine2;
    this.tvCancel = mTvCancel;
    this.tvConfirm = mTvConfirm;
    this.tvContent = mTvContent;
    this.tvTitle = mTvTitle;
  }

  @androidx.annotation.NonNull
  public static ConfirmDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root receives the inflated dialog content and provides its layout
    // parameters. A null root yields a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ConfirmDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component. The view must be the root of a confirm_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConfirmDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.confirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConfirmDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attachment, so the dialog root has to be added to a window or
    // container by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.confirm_dialog, null, false, component);
  }

  @Deprecated
  public static ConfirmDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The fixed confirm_dialog layout id tells ViewDataBinding which binding class to build for
    // the supplied view.
    return (ConfirmDialogBinding)ViewDataBinding.bind(component, view, R.layout.confirm_dialog);
  }
}

/*
 * Exposes the views of the share_dialog layout as typed, final fields: a picture, a content area
 * with its text, and two text actions. The static inflate overloads create the layout, and bind
 * wraps a view already inflated from it. Both go through ViewDataBinding, which builds the
 * concrete subclass whose constructor sets each field once.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.birthday_wish.AppResources;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWechat;

  /**
   * Only subclasses call this. Three parameters share the TextView type, so their order is the
   * only thing that keeps each view in its matching field.
   */
  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView ivPic, LinearLayout llContent, TextView tvContent,
      TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the registered default DataBindingComponent, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and attachToRoot false give a detached view without parent-derived layout
    // params. The caller attaches getRoot() where it needs it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.share_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the view joins root. When it is false, root only shapes its layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.share_dialog, root, attachToRoot, bindingComponent);
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Yields the binding for a view inflated from share_dialog. The cast relies on the view coming
    // from that layout.
    return (ShareDialogBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.share_dialog);
  }
}

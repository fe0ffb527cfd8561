/*
 * Gives typed access to the views of a card-sharing dialog: two card containers, a round portrait
 * image, staff name, position, description, work phone and WeChat texts, a project name row, and
 * cancel and save buttons. The static factories inflate or bind R.layout.dialog_my_card_share and
 * cast the result to this class. It declares no bindable variables, so filling the card is left to
 * callers, which write text and images into these final view references.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogMyCardShareBinding extends ViewDataBinding {

  /**
   * Outer card container, kept separate from clRealCardInfo below.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clCardInfo;

  @androidx.annotation.NonNull
  public final ConstraintLayout clRealCardInfo;

  /**
   * CircleImageView from a third-party library, so the portrait image is drawn clipped to a
   * circle.
   */
  @androidx.annotation.NonNull
  public final CircleImageView ivPortrait;

  /**
   * Row wrapping tvProjectName, which lets the whole project line be shown or hidden as one unit.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llProjectName;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvProjectName;

  @androidx.annotation.NonNull
  public final TextView tvSave;

  @androidx.annotation.NonNull
  public final TextView tvStaffDesc;

  @androidx.annotation.NonNull
  public final TextView tvStaffName;

  @androidx.annotation.NonNull
  public final TextView tvStaffPosition;

  @androidx.annotation.NonNull
  public final TextView tvStaffWorkPhone;

  @androidx.annotation.NonNull
  public final TextView tvWechat;

  /**
   * Twelve view references are passed in and stored in the same order they are declared; the final
   * fields mean none can be replaced after construction.
   */
  protected DialogMyCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardInfo, ConstraintLayout clRealCardInfo, CircleImageView ivPortrait,
      LinearLayout llProjectName, TextView tvCancel, TextView tvProjectName, TextView tvSave,
      TextView tvStaffDesc, TextView tvStaffName, TextView tvStaffPosition,
      TextView tvStaffWorkPhone, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardInfo = clCardInfo;
    this.clRealCardInfo = clRealCardInfo;
    this.ivPortrait = ivPortrait;
    this.llProjectName = llProjectName;
    this.tvCancel = tvCancel;
    this.tvProjectName = tvProjectName;
    this.tvSave = tvSave;
    this.tvStaffDesc = tvStaffDesc;
    this.tvStaffName = tvStaffName;
    this.tvStaffPosition = tvStaffPosition;
    this.tvStaffWorkPhone = tvStaffWorkPhone;
    this.tvWechat = tvWechat;
  }

  @androidx.annotation.NonNull
  public static DialogMyCardShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is supplied, so the dialog content is returned detached and the caller attaches
    // getRoot() to the dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogMyCardShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogMyCardShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The view is added to root only when attachToRoot is true and root is non-null; a binding of
    // another type for this layout makes the cast throw ClassCastException.
    return (DialogMyCardShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my_card_share, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogMyCardShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false mean no attachment and no parent-based layout parameters for the
    // root element.
    return (DialogMyCardShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my_card_share, null, false, component);
  }

  public static DialogMyCardShareBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyCardShareBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the binder which layout the view was inflated from, so the view must be
    // the root of dialog_my_card_share.
    return (DialogMyCardShareBinding)ViewDataBinding.bind(component, view, R.layout.dialog_my_card_share);
  }
}

/*
 * Offers the close icon, title, content and two further text views of the feecollection_tip_dialog
 * layout as typed fields, with static factories that produce the binding. Inflate overloads create
 * new views from that layout id; bind overloads wrap views that already exist. The one- and
 * three-argument forms add DataBindingUtil's default component and call the forms that take it, so
 * every route reaches ViewDataBinding with that one layout id and casts to this abstract type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

/**
 * Holds the views of the feecollection_tip_dialog layout: a close icon, a title, content text and two further
 * text views. Each field is final and set once.
 */
public abstract class TipDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView tipContentText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView firstText, TextView secondText, TextView tipContentText,
      TextView titleText) {
    // ViewDataBinding is set up with the component, root and local field count first, then each
    // view field is assigned from its argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tipContentText = tipContentText;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards with the default component; the two-argument form then passes a null root and
    // false, so the dialog's root view has no parent when returned.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; a non-null root with attachToRoot false only lends layout parameters to
    // the inflated view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on feecollection_tip_dialog producing a binding of this type.
    return (TipDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feecollection_tip_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (TipDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feecollection_tip_dialog, null, false, component);
  }

  public static TipDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Adds the default component and defers to the two-argument bind, which looks the view up by
    // the feecollection_tip_dialog layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of a feecollection_tip_dialog layout.
    return (TipDialogBinding)ViewDataBinding.bind(component, view, R2.LayoutIds.feecollection_tip_dialog);
  }
}

/*
 * Exposes typed fields for five views of R.layout.nfc_dialog, three TextViews and two ImageViews,
 * along with static factories that bind an existing view or inflate the layout. All factories
 * funnel into the base class's bind or inflateInternal with that layout id. The overloads without
 * a component supply DataBindingUtil's default component. The fields are final and are filled once
 * by a subclass through the protected constructor.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public abstract class NfcDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNfcFlag;

  @NonNull
  public final TextView tvCancel;

  protected NfcDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTip, TextView tvTitle, ImageView ivClose, ImageView ivNfcFlag,
      TextView tvCancel) {
    // The base constructor must run before the fields are set. The local field count tells it how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // The three TextView parameters share a type, so a subclass that passes them out of order
    // still compiles and swaps the references.
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.ivNfcFlag = ivNfcFlag;
    this.tvCancel = tvCancel;
  }

  public static NfcDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NfcDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind resolving R.layout.nfc_dialog to a subclass of this type.
    return (NfcDialogBinding)bind(component, view, R.layout.nfc_dialog);
  }

  @NonNull
  public static NfcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NfcDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // lends its layout params.
    return (NfcDialogBinding)inflateInternal(inflater, R.layout.nfc_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NfcDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to place the root
    // view.
    return (NfcDialogBinding)inflateInternal(inflater, R.layout.nfc_dialog, null, false, component);
  }
}

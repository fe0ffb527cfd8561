/*
 * Gives typed access to the heading text and the organization list in the
 * dialog_dd_login_choose_organization layout. Instances come only from the static inflate and bind
 * methods, which pass that layout id to the data binding library and cast what it returns. The
 * class declares no bindable variable, so callers fill the text and the list themselves.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DdLoginChooseOrganizationBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView topText;

  @androidx.annotation.NonNull
  public final RecyclerView orgList;

  protected DdLoginChooseOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView topText, RecyclerView orgList) {
    // The superclass stores the root view and the observed-field count before the two views are
    // kept. The views are matched by position, so arguments must follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.topText = topText;
    this.orgList = orgList;
  }

  @androidx.annotation.NonNull
  public static DdLoginChooseOrganizationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, so the view is inflated with a
    // null root and left unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DdLoginChooseOrganizationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdLoginChooseOrganizationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The cast relies on the
    // library mapping this layout id to this binding type.
    return (DdLoginChooseOrganizationBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.dialog_dd_login_choose_organization, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdLoginChooseOrganizationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null root and false, the view is created detached, and the caller must add it to a
    // parent.
    return (DdLoginChooseOrganizationBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.dialog_dd_login_choose_organization, null, false, component);
  }

  public static DdLoginChooseOrganizationBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdLoginChooseOrganizationBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an existing view tree instead of inflating one. That tree must have been inflated from
    // the same layout for the cast to succeed.
    return (DdLoginChooseOrganizationBinding)ViewDataBinding.bind(component, view, com.taltatix.guanjia.R.layout.dialog_dd_login_choose_organization);
  }
}

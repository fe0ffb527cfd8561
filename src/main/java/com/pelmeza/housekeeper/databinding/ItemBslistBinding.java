/*
 * Exposes the eleven views of the item_bslist row layout as final fields and builds the binding
 * from that layout. bind wraps an existing row view, and the inflate overloads inflate
 * R.layout.item_bslist through ViewDataBinding.inflateInternal, supplying DataBindingUtil's
 * default component when none is given. The class declares no bindable variable, so callers fill
 * each row through these fields after creating the binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ItemBslistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contacts;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView idContacts;

  @NonNull
  public final AppCompatTextView idDate;

  @NonNull
  public final AppCompatTextView idNo;

  @NonNull
  public final AppCompatTextView idType;

  /**
   * This field is filled from the constructor parameter idType1. Code that searches for the
   * parameter name will not find this field.
   */
  @NonNull
  public final AppCompatTextView idTypeSecondary;

  @NonNull
  public final AppCompatImageView itemTypeIcon;

  @NonNull
  public final AppCompatTextView orderNo;

  @NonNull
  public final AppCompatTextView reportType;

  @NonNull
  public final TextView state;

  /**
   * Nine of the eleven view parameters are AppCompatTextView, so the compiler cannot catch two of
   * them passed in swapped order. Argument order alone decides which field gets which view.
   */
  protected ItemBslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contacts, AppCompatTextView date, AppCompatTextView idContacts,
      AppCompatTextView idDate, AppCompatTextView idNo, AppCompatTextView idType,
      AppCompatTextView idType1, AppCompatImageView itemTypeIcon, AppCompatTextView orderNo,
      AppCompatTextView reportType, TextView state) {
    // The superclass call must come first. The assignments that follow keep parameter order, with
    // idType1 going to idTypeSecondary.
    super(_bindingComponent, _root, _localFieldCount);
    this.contacts = contacts;
    this.date = date;
    this.idContacts = idContacts;
    this.idDate = idDate;
    this.idNo = idNo;
    this.idType = idType;
    this.idTypeSecondary = idType1;
    this.itemTypeIcon = itemTypeIcon;
    this.orderNo = orderNo;
    this.reportType = reportType;
    this.state = state;
  }

  /**
   * The default component is filled in here. The view should be the root of an item_bslist tree.
   */
  public static ItemBslistBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBslistBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The component may be null, and the binding returned for this layout id is cast to
    // ItemBslistBinding.
    return (ItemBslistBinding) ViewDataBinding.bind(component, view, R.layout.item_bslist);
  }

  @NonNull
  public static ItemBslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so a list adapter or other caller must add getRoot() to its parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBslistBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot reach the inflater unchanged, with only the default component added.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBslistBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is the one other inflate paths funnel into when a root is involved.
    return (ItemBslistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bslist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBslistBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attachToRoot to false, while the caller chooses the component.
    return (ItemBslistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bslist, null, false, component);
  }
}

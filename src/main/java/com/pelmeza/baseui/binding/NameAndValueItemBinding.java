/*
 * Abstract data-binding class for a name-and-value list item, holding an included state-texts
 * binding, a check-flag image and a name text, plus a bindable NameAndValueBean. The short
 * factories fill in DataBindingUtil's default component and forward to the component variants,
 * which inflate or bind the name_and_value_item layout through ViewDataBinding. Concrete
 * subclasses supply setNameAndValue.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.basecore.entity.NameAndValueBean;
import com.pelmeza.baseui.AppResources;

public abstract class NameAndValueItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final StateTextsBinding includeProjectStatus;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivCheckFlag;

  @androidx.annotation.NonNull
  public final TextView tvName;

  /**
   * Protected so the subclass implementing setNameAndValue can write it; getNameAndValue returns
   * it as is, which is null before any value is set.
   */
  @androidx.databinding.Bindable
  protected NameAndValueBean nameAndValue;

  protected NameAndValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextsBinding mIncludeProjectStatus, AppCompatImageView mIvCheckFlag, TextView mTvName) {
    // The local field count is handed to ViewDataBinding, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProjectStatus = mIncludeProjectStatus;
    this.ivCheckFlag = mIvCheckFlag;
    this.tvName = mTvName;
  }

  public abstract void setNameAndValue(@androidx.annotation.Nullable NameAndValueBean nameAndValue);

  @androidx.annotation.Nullable
  public NameAndValueBean getNameAndValue() {
    return nameAndValue;
  }

  @androidx.annotation.NonNull
  public static NameAndValueItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NameAndValueItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NameAndValueItemBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NameAndValueItemBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates the layout and lets data binding create the concrete binding for it; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.name_and_value_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NameAndValueItemBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.name_and_value_item, null, false, component);
  }

  @Deprecated
  public static NameAndValueItemBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an already inflated view, with the layout id telling data binding which binding class
    // to build; the result is cast to this type.
    return (NameAndValueItemBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.name_and_value_item);
  }
}

/*
 * Ties the three views of the check-person list item layout to typed fields and creates or
 * attaches such bindings. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * item_check_plan_project_check_person, and every bind overload ends in ViewDataBinding.bind for
 * that same layout. The forms without a component argument pass DataBindingUtil's default
 * component. A concrete subclass fills the view fields through the protected constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class CheckPersonItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatImageView checkFlagIv;

  @androidx.annotation.NonNull
  public final TextView nameTv;

  @androidx.annotation.NonNull
  public final TextView telTv;

  /**
   * Subclass constructors pass in views already found in the inflated layout. Each field is
   * assigned once here and is final, so the references never change afterwards.
   */
  protected CheckPersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIvCheckFlag, TextView mTvName, TextView mTvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFlagIv = mIvCheckFlag;
    this.nameTv = mTvName;
    this.telTv = mTvTel;
  }

  @androidx.annotation.NonNull
  public static CheckPersonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here lets callers avoid the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CheckPersonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_check_plan_project_check_person, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CheckPersonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CheckPersonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent, and the caller
    // must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_check_plan_project_check_person, null, false, component);
  }

  public static CheckPersonItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckPersonItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the library returning the binding it has registered for this layout ID.
    return (CheckPersonItemBinding) ViewDataBinding.bind(component, view, R.layout.item_check_plan_project_check_person);
  }
}

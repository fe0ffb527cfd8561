/*
 * Wraps the house owner info layout: a name label, a status label, a divider and four
 * SettingRelativeLayout rows, all reachable as public final fields. The data binding library
 * builds the concrete subclass from R2.LayoutIds.houseOwnerInfo. The static overloads differ only
 * in whether they create the view tree or adopt an existing one, and in whether they supply the
 * default component.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class HouseOwnerInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine;

  @NonNull
  public final SettingRelativeLayout srlCreateTime;

  @NonNull
  public final SettingRelativeLayout srlDesc;

  @NonNull
  public final SettingRelativeLayout srlHouseOwner;

  @NonNull
  public final SettingRelativeLayout srlOwnerPhone;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The four SettingRelativeLayout arguments share one type, so their order alone maps each row to
   * srlCreateTime, srlDesc, srlHouseOwner and srlOwnerPhone. A caller must pass them in exactly
   * this order.
   */
  protected HouseOwnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideLine, SettingRelativeLayout mSrlCreateTime, SettingRelativeLayout mSrlDesc,
      SettingRelativeLayout mSrlHouseOwner, SettingRelativeLayout mSrlOwnerPhone,
      TextView mTvHouseName, TextView mTvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mDivideLine;
    this.srlCreateTime = mSrlCreateTime;
    this.srlDesc = mSrlDesc;
    this.srlHouseOwner = mSrlHouseOwner;
    this.srlOwnerPhone = mSrlOwnerPhone;
    this.tvHouseName = mTvHouseName;
    this.tvStatus = mTvStatus;
  }

  public static HouseOwnerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds as long as the layout id resolves to a HouseOwnerInfoBinding subclass.
   */
  @Deprecated
  public static HouseOwnerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseOwnerInfoBinding)bind(component, view, R2.LayoutIds.houseOwnerInfo);
  }

  @NonNull
  public static HouseOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseOwnerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseOwnerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (HouseOwnerInfoBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.houseOwnerInfo, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a container itself.
   */
  @Deprecated
  @NonNull
  public static HouseOwnerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HouseOwnerInfoBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.houseOwnerInfo, null, false, component);
  }
}

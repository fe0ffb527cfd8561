/*
 * Declares six view fields of the setting_form layout and the static entry points that inflate or
 * bind it. The inflate variants end in ViewDataBinding.inflateInternal with
 * LayoutIds.setting_form, and the bind variants end in ViewDataBinding.bind with the same id. Each
 * variant without a component passes DataBindingUtil.getDefaultComponent() to its counterpart. A
 * subclass supplies the views through the protected constructor, which stores them once in final
 * fields.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.inventory.AppResources.LayoutIds;

public abstract class SettingFormBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SettingRelativeLayout fromWarehouseLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout operatorUserLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout toWarehouseLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout useUserLayout;

  @androidx.annotation.NonNull
  public final TextView changeTypeText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  /**
   * Storage is positional: mSrlFromWareHouse becomes fromWarehouseLayout and mTvTime becomes
   * timeText. Four arguments share the type SettingRelativeLayout and two share TextView, so
   * passing them in the wrong order compiles and silently misassigns fields.
   */
  protected SettingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingRelativeLayout mSrlFromWareHouse, SettingRelativeLayout mSrlOperatorUser,
      SettingRelativeLayout mSrlToWareHouse, SettingRelativeLayout mSrlUseUser,
      TextView mTvChangeType, TextView mTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromWarehouseLayout = mSrlFromWareHouse;
    this.operatorUserLayout = mSrlOperatorUser;
    this.toWarehouseLayout = mSrlToWareHouse;
    this.useUserLayout = mSrlUseUser;
    this.changeTypeText = mTvChangeType;
    this.timeText = mTvTime;
  }

  @androidx.annotation.NonNull
  public static SettingFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SettingFormBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with false returns a root view that is not attached to any container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.setting_form, null, false, component);
  }

  @androidx.annotation.NonNull
  public static SettingFormBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SettingFormBinding inflateAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.setting_form, root, attachToRoot, component);
  }

  public static SettingFormBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFormBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the view carries a binding of another type.
    return (SettingFormBinding)bind(component, view, LayoutIds.setting_form);
  }
}

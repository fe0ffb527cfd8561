/*
 * Holds the views of the setting layout (three SettingRelativeLayout rows, two text views and a
 * divider) plus static factories that inflate the layout or bind an existing view. The inflate
 * routes call ViewDataBinding.inflateInternal and the bind routes call ViewDataBinding.bind, both
 * with IdleResIds.Layout2.setting. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.idle.IdleResIds;

/**
 * Abstract, so instances come from the factories below, which obtain a concrete subclass through
 * data binding.
 */
public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine;

  @NonNull
  public final SettingRelativeLayout srlApplyUser;

  @NonNull
  public final SettingRelativeLayout srlApplyUserPhone;

  @NonNull
  public final SettingRelativeLayout srlHouseName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order matches field order. Swapping two SettingRelativeLayout arguments would still
   * compile but would bind the wrong rows.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideLine, SettingRelativeLayout srlApplyUser, SettingRelativeLayout srlApplyUserPhone,
      SettingRelativeLayout srlHouseName, TextView tvStatus, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.srlApplyUser = srlApplyUser;
    this.srlApplyUserPhone = srlApplyUserPhone;
    this.srlHouseName = srlHouseName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.setting, null, false, bindingComponent);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false and root is non-null, root still supplies layout params but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.setting, root, attachToRoot, bindingComponent);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works on a view inflated from the setting layout, because the lookup is keyed by that layout
    // id.
    return (SettingBinding)ViewDataBinding.bind(bindingComponent, view, IdleResIds.Layout2.setting);
  }
}

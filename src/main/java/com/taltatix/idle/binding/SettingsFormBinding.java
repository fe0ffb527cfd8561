/*
 * Typed holder for the settings form layout, exposing the doneFlag ImageView and three
 * SettingRelativeLayout rows: dateRow, descRow and houseNameRow. Each static bind or inflate call
 * that omits a component adds DataBindingUtil's default one. The call then passes
 * Layout2.settingsFormLayout to the ViewDataBinding base and casts the built binding back to this
 * type. The fields are public and final, assigned once in the constructor.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;

public abstract class SettingsFormBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView doneFlag;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout dateRow;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout descRow;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout houseNameRow;

  /**
   * The three SettingRelativeLayout parameters share a type, so their order must match the
   * subclass call or the rows swap without any compile error.
   */
  protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView doneFlag, SettingRelativeLayout dateRow, SettingRelativeLayout descRow,
      SettingRelativeLayout houseNameRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneFlag = doneFlag;
    this.dateRow = dateRow;
    this.descRow = descRow;
    this.houseNameRow = houseNameRow;
  }

  public static SettingsFormBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFormBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // bind works on a view already inflated from settingsFormLayout. The cast throws a
    // ClassCastException if that id resolves to a binding that is not a SettingsFormBinding.
    return (SettingsFormBinding)bind(component, view, com.taltatix.idle.IdleResIds.Layout2.settingsFormLayout);
  }

  @androidx.annotation.NonNull
  public static SettingsFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SettingsFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SettingsFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (SettingsFormBinding)inflateInternal(inflater, com.taltatix.idle.IdleResIds.Layout2.settingsFormLayout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SettingsFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (SettingsFormBinding)inflateInternal(inflater, com.taltatix.idle.IdleResIds.Layout2.settingsFormLayout, null, false, component);
  }
}

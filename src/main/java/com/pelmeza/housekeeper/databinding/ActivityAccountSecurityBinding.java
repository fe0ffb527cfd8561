/*
 * Gives typed access to the four SettingRelativeLayout rows of the account security screen,
 * covering staff info, organisation choice, account deletion and password reset. The static
 * factories inflate or bind R.layout.activity_account_security and cast the result to this class.
 * Unlike a binding with variables, it declares no data fields, so callers only read the final view
 * references and attach listeners or text to them.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final SettingRelativeLayout itemStaffInfo;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout selCurrentOrg;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlDelAccount;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlResetPwd;

  /**
   * Only subclasses call this, passing the views already located in the layout; each reference is
   * stored once and never reassigned because the fields are final.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingRelativeLayout itemStaffInfo,
      SettingRelativeLayout selCurrentOrg, SettingRelativeLayout srlDelAccount,
      SettingRelativeLayout srlResetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStaffInfo = itemStaffInfo;
    this.selCurrentOrg = selCurrentOrg;
    this.srlDelAccount = srlDelAccount;
    this.srlResetPwd = srlResetPwd;
  }

  @androidx.annotation.NonNull
  public static ActivityAccountSecurityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAccountSecurityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Adds the view to root only when attachToRoot is true and root is non-null; the cast fails
    // with ClassCastException if the binding made for this layout is of another type.
    return (ActivityAccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityAccountSecurityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAccountSecurityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // place getRoot() into the hierarchy.
    return (ActivityAccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@androidx.annotation.NonNull View view) {
    // Reuses a view tree that was already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id identifies which layout the view was built from, so it must be the root of
    // activity_account_security.
    return (ActivityAccountSecurityBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_security);
  }
}

/*
 * Exposes the one SettingRelativeLayout of an audit user row as a final field, so callers use it
 * directly instead of searching the view tree.
 */
package com.taltatix.feecollection.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.taltatix.baseui.widget.SettingRelativeLayout;

/**
 * Views of the audit_user_setting item layout (one auditing staff row); AuditUserSettingBindingImpl
 * fills them.
 */
public abstract class AuditUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingRelativeLayout auditUserSetting;

  protected AuditUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingRelativeLayout auditUserSetting) {
    // ViewDataBinding sizes its observable-field listeners from this count.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditUserSetting = auditUserSetting;
  }
}

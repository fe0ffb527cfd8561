package com.taltatix.idle.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;

/**
 * Binding of setting_audit (one auditor row): the views its adapter or screen fills.
 */
public abstract class SettingAuditBinding extends ViewDataBinding {
    @NonNull
    public final SettingRelativeLayout auditUserLayout;

    protected SettingAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SettingRelativeLayout auditUserLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auditUserLayout = auditUserLayout;
    }
}

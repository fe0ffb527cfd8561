/*
 * Gives typed access to the taskAudit layout's views: a divider, four SettingRelativeLayout rows
 * and two TextViews for the status and title. The abstract class only stores references that the
 * subclass passes to its constructor. Callers obtain an instance through bind, for a tree that
 * already exists, or through inflate and inflateAttached, which build one from the taskAudit
 * layout id. The short factories use DataBindingUtil's default component and delegate to the
 * deprecated forms, where the component is explicit. Every factory casts the library's result to
 * this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class TaskAuditBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View divideLine;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyTime;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlAuditUser;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlAuditUserPhone;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlTaskName;

    @androidx.annotation.NonNull
    public final TextView tvStatus;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Stores the seven views found by the subclass. bindingComponent, root and localFieldCount are
     * handed straight to ViewDataBinding.
     */
    protected TaskAuditBinding(Object bindingComponent, View root, int localFieldCount,
            View divideLine, SettingRelativeLayout srlApplyTime, SettingRelativeLayout srlAuditUser,
            SettingRelativeLayout srlAuditUserPhone, SettingRelativeLayout srlTaskName,
            TextView tvStatus, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.divideLine = divideLine;
        this.srlApplyTime = srlApplyTime;
        this.srlAuditUser = srlAuditUser;
        this.srlAuditUserPhone = srlAuditUserPhone;
        this.srlTaskName = srlTaskName;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    public static TaskAuditBinding bind(@androidx.annotation.NonNull View view) {
        // The view has to be the root of a tree inflated from taskAudit. The default component can
        // be null.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskAuditBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The taskAudit id selects the binding the library builds, and the cast requires that
        // binding to extend this class.
        return (TaskAuditBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.taskAudit);
    }

    @androidx.annotation.NonNull
    public static TaskAuditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TaskAuditBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root provides the layout params for the new tree, and attachToRoot controls whether the
        // tree is added to root as well.
        return inflateAttachedWithComponent(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TaskAuditBinding inflateAttachedWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (TaskAuditBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.taskAudit, root, attachToRoot,
                component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TaskAuditBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same library call as the attached form, with root null and attachToRoot false.
        return (TaskAuditBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.taskAudit, null, false,
                component);
    }
}

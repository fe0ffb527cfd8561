/*
 * Abstract data-binding holder for an apply-info item layout. It exposes a divider, three
 * SettingRelativeLayout rows (audit user, apply time, house name) and status and type TextViews as
 * final fields. Static inflate and bind helpers target IdleResIds.Layout2.itemApplyInfo. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which create the binding for that layout id.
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

public abstract class ItemApplyInfoBinding extends ViewDataBinding {

    @NonNull
    public final View divideLine;
    @NonNull
    public final SettingRelativeLayout applyAuditUserRow;
    @NonNull
    public final SettingRelativeLayout applyTimeRow;
    @NonNull
    public final SettingRelativeLayout houseNameRow;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeText;

    /**
     * The parameter order here fixes the order in which subclasses must pass their views. For
     * example, applyAuditUserRow comes second even though ItemApplyInfoBindingImpl maps it to slot
     * 6.
     */
    protected ItemApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View divideLine,
                                   SettingRelativeLayout applyAuditUserRow, SettingRelativeLayout applyTimeRow,
                                   SettingRelativeLayout houseNameRow, TextView statusText, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine = divideLine;
        this.applyAuditUserRow = applyAuditUserRow;
        this.applyTimeRow = applyTimeRow;
        this.houseNameRow = houseNameRow;
        this.statusText = statusText;
        this.typeText = typeText;
    }

    @NonNull
    public static ItemApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which stays null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // must be added by the caller. This suits RecyclerView item views, which the adapter
        // attaches itself.
        return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.itemApplyInfo,
                null, false, component);
    }

    @NonNull
    public static ItemApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only lends
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.itemApplyInfo,
                root, attachToRoot, component);
    }

    public static ItemApplyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view. The cast relies on the layout id resolving to
        // a subclass of this type.
        return (ItemApplyInfoBinding) ViewDataBinding.bind(component, view, IdleResIds.Layout2.itemApplyInfo);
    }
}

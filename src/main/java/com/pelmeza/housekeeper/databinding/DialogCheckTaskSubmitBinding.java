/*
 * Declares the view fields of the check-task submit dialog and the static entry points that
 * produce a binding for it. Every inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with R.layout.dialog_check_task_sibmit. When no component is given, the
 * default component is used. The library call supplies the concrete subclass that fills the
 * fields, and the constructor only copies the views it is handed into public final fields.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CheckInputReasonWithCountLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;

public abstract class DialogCheckTaskSubmitBinding extends ViewDataBinding {
    @NonNull
    public final CheckInputReasonWithCountLayout remarkInput;
    @NonNull
    public final LinearLayout titleAndTip;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final SettingRelativeLayout communityLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView dialogTipText;
    @NonNull
    public final TextView dialogTitleText;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view parameters map to fields in
     * order, for example mCiRemark to remarkInput, mIdTitleAndTip to titleAndTip and mSrlCommunity
     * to communityLayout.
     */
    protected DialogCheckTaskSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CheckInputReasonWithCountLayout mCiRemark, LinearLayout mIdTitleAndTip, View mLine1,
                                           View mLine2, SettingRelativeLayout mSrlCommunity, TextView mTvCancel,
                                           TextView mTvConfirm, TextView mTvDialogTip, TextView mTvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkInput = mCiRemark;
        this.titleAndTip = mIdTitleAndTip;
        this.line1 = mLine1;
        this.line2 = mLine2;
        this.communityLayout = mSrlCommunity;
        this.cancelText = mTvCancel;
        this.confirmText = mTvConfirm;
        this.dialogTipText = mTvDialogTip;
        this.dialogTitleText = mTvDialogTitle;
    }

    @NonNull
    public static DialogCheckTaskSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload that
        // takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCheckTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCheckTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal returns the binding registered for this
        // layout, which extends this type.
        return (DialogCheckTaskSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_task_sibmit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogCheckTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Same as the overload above with a null root and attach false, so the view is returned
        // unattached.
        return (DialogCheckTaskSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_task_sibmit, null, false, component);
    }

    public static DialogCheckTaskSubmitBinding bind(@NonNull View view) {
        // The view must come from dialog_check_task_sibmit, because the cast assumes the binding
        // for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCheckTaskSubmitBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // Passes the component first, as the library's bind expects, together with this layout's
        // ID.
        return (DialogCheckTaskSubmitBinding)bind(component, view, R.layout.dialog_check_task_sibmit);
    }
}

/*
 * Holds typed references to the views of the act_find_password layout: four edit texts, a text
 * view, an image view and the binding of an included toolbar layout. Instances come from bind or
 * the inflate overloads. When no component is given, each of these supplies DataBindingUtil's
 * default one. Every path ends in ViewDataBinding.bind or inflateInternal with this layout id, and
 * the result is cast to this type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;

public abstract class FindPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final EditText newPassword;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText personName;
    @NonNull
    public final TextView smsCode;
    /**
     * Holds the binding of an included layout rather than a single view, so the toolbar's own
     * views are reached through this object.
     */
    @NonNull
    public final ToolbarBinding titleBar;

    /**
     * Parameters come in layout-id order and are renamed on assignment. For example,
     * editTextPassword becomes password, mEtNewPwd1 becomes newPassword and mEtNewPwd2 becomes
     * confirmPassword.
     */
    protected FindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editTextPassword, EditText editTextTextPersonName, EditText mEtNewPwd1, EditText mEtNewPwd2, ImageView next, TextView smsCode, ToolbarBinding titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.password = editTextPassword;
        this.personName = editTextTextPersonName;
        this.newPassword = mEtNewPwd1;
        this.confirmPassword = mEtNewPwd2;
        this.nextButton = next;
        this.smsCode = smsCode;
        this.titleBar = titlebar;
    }

    public static FindPasswordBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that ViewDataBinding resolves for this view and layout id, cast to
        // this type.
        return (FindPasswordBinding) ViewDataBinding.bind(component, view, R.layout.act_find_password);
    }

    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_find_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, using the supplied component.
        return (FindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_find_password, null, false, component);
    }
}

/*
 * Exposes the act_sms views, including a nested toolbar binding, through the data binding library.
 * Every factory ends in either inflateInternal or the base bind with the act_sms layout id, and
 * the undeprecated forms only fill in the default binding component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.widget.input.PasswordInputView;

public abstract class ActSmsBinding extends ViewDataBinding {

    @NonNull
    public final TextView countDown;

    @NonNull
    public final PasswordInputView passwordInputView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ToolbarBinding titleBar;

    /**
     * The base class receives the root and the count of observed local fields; the view arguments
     * arrive already resolved, and inputview is stored under the name passwordInputView.
     */
    protected ActSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countDown, PasswordInputView inputview, TextView textView4, TextView textView5,
        ToolbarBinding titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDown = countDown;
        this.passwordInputView = inputview;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.titleBar = titlebar;
    }

    @NonNull
    public static ActSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // getDefaultComponent returns whatever component the app registered with DataBindingUtil,
        // or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSmsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout parameters and is not attached; the caller
        // must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActSmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_sms, attaches it to root only when attachToRoot is true,
        // and returns the binding created for that layout.
        return ViewDataBinding.<ActSmsBinding>inflateInternal(inflater, R.layout.act_sms, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActSmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActSmsBinding>inflateInternal(inflater, R.layout.act_sms, null, false, component);
    }

    @Deprecated
    public static ActSmsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding is built for the view; the cast assumes the view came
        // from act_sms.
        return (ActSmsBinding)bind(component, view, R.layout.act_sms);
    }
}

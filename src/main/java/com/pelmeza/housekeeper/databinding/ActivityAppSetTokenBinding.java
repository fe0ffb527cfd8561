/*
 * Holds typed references to the five views of the activity_app_set_token layout: two EditTexts, a
 * LinearLayout and two TextViews. It declares no binding variables. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with that layout id, using the
 * default binding component unless one is passed.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ActivityAppSetTokenBinding extends ViewDataBinding {

    @NonNull
    public final EditText pwdInput;

    @NonNull
    public final EditText managePwd;

    @NonNull
    public final LinearLayout pwdRootLayout;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final TextView verifyTv;

    /**
     * Stores the five views in the order received. Parameters of the same type are matched only by
     * position, so their order must agree with the subclass that calls this constructor.
     */
    protected ActivityAppSetTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText mEtInput, EditText mEtManagePwd, LinearLayout mLLPwdRootLayout, TextView mTvSave,
            TextView mTvVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pwdInput = mEtInput;
        this.managePwd = mEtManagePwd;
        this.pwdRootLayout = mLLPwdRootLayout;
        this.saveBtn = mTvSave;
        this.verifyTv = mTvVerify;
    }

    public static ActivityAppSetTokenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppSetTokenBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view tree that is already inflated. The cast relies on the
        // binding found for activity_app_set_token being a subclass of this type.
        return (ActivityAppSetTokenBinding)bind(component, view, R.layout.activity_app_set_token);
    }

    @NonNull
    public static ActivityAppSetTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppSetTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppSetTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAppSetTokenBinding)inflateInternal(inflater, R.layout.activity_app_set_token, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAppSetTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return (ActivityAppSetTokenBinding)inflateInternal(inflater, R.layout.activity_app_set_token, null, false, component);
    }
}

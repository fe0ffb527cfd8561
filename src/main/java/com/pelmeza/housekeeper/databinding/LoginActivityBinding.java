/*
 * Abstract data-binding base for the act_login layout, holding typed references to its user-name
 * field, images, login controls and text views. The static inflate and bind overloads delegate to
 * ViewDataBinding's inflateInternal or bind with the act_login layout ID and cast the result. When
 * no binding component is given, they use DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class LoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText mEtUserName;
    @NonNull
    public final ImageView mIvImage;
    @NonNull
    public final ImageView mIvLogin;
    @NonNull
    public final AppCompatTextView mIvDdLogin;
    @NonNull
    public final TextView mTvLoginOneKey;
    @NonNull
    public final TextView mTvSubtitle;
    @NonNull
    public final TextView mTvUserPassword;

    /**
     * The superclass uses _localFieldCount as the number of observable local fields it tracks.
     * Each view argument is stored unchanged in its public field; for example, mIvDDLogin becomes
     * mIvDdLogin and textView2 becomes mTvSubtitle.
     */
    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editTextTextPersonName, ImageView imageView, ImageView login, AppCompatTextView mIvDDLogin, TextView mTvLoginOneKey, TextView textView2, TextView userPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEtUserName = editTextTextPersonName;
        this.mIvImage = imageView;
        this.mIvLogin = login;
        this.mIvDdLogin = mIvDDLogin;
        this.mTvLoginOneKey = mTvLoginOneKey;
        this.mTvSubtitle = textView2;
        this.mTvUserPassword = userPassword;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent and left
        // unattached.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards the parent and attach flag
        // unchanged.
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the runtime resolves act_login to a subclass of this type.
        return (LoginActivityBinding)inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoginActivityBinding)inflateInternal(inflater, R.layout.act_login, null, false, component);
    }

    public static LoginActivityBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads, so views bound here and
        // views inflated there are set up the same way.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding class for act_login; the cast assumes the view
        // was inflated from that layout.
        return (LoginActivityBinding)ViewDataBinding.bind(component, view, R.layout.act_login);
    }
}

/*
 * Gives typed access to the views of the base_user_portrait layout: a check-flag image, a
 * KQUserPortraitWidget stored as portrait, and TextViews for the department and user names.
 * Instances are produced by inflating that layout or by binding an existing root view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the base_user_portrait layout id to ViewDataBinding. They cast the
 * library's concrete binding for that layout to this abstract type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.pelmeza.baseui.R;

public abstract class BaseUserPortraitBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCheckFlag;

    @NonNull
    public final KQUserPortraitWidget portrait;

    @NonNull
    public final TextView tvDeptName;

    @NonNull
    public final TextView tvUserName;

    /**
     * The view arguments arrive in field order and are stored once. The widget argument named
     * mKQPortrait ends up in the field portrait.
     */
    protected BaseUserPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView mIvCheckFlag, KQUserPortraitWidget mKQPortrait, TextView mTvDeptName,
                                      TextView mTvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckFlag = mIvCheckFlag;
        this.portrait = mKQPortrait;
        this.tvDeptName = mTvDeptName;
        this.tvUserName = mTvUserName;
    }

    @NonNull
    public static BaseUserPortraitBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation can attach the result to root directly when attachToRoot is true. With a null
        // root, the layout comes back detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseUserPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseUserPortraitBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BaseUserPortraitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_user_portrait, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseUserPortraitBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates without a parent, so the caller decides later where the returned root view is
        // added.
        return (BaseUserPortraitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_user_portrait, null, false, component);
    }

    public static BaseUserPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseUserPortraitBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of a base_user_portrait layout, because the layout id
        // used for the lookup is fixed.
        return (BaseUserPortraitBinding) ViewDataBinding.bind(component, view, R.layout.base_user_portrait);
    }
}

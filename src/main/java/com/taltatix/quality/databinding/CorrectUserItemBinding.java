/*
 * Gives typed access to the nine views of the correct_user_item layout and offers static methods
 * to inflate that layout or attach to an existing instance of it. Overloads without a component
 * look up DataBindingUtil's default component and forward to the ones that take it. Those pass the
 * correct_user_item id to ViewDataBinding. The concrete subclass that comes back has already run
 * the protected constructor and filled every final field.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CorrectUserItemBinding extends ViewDataBinding {

    /**
     * This container is a LinearLayout, unlike the ConstraintLayout fields in
     * CorrectUserDetailBinding, so views cannot be treated as the same types across the two
     * bindings.
     */
    @androidx.annotation.NonNull
    public final LinearLayout clCorrectUserLayout;

    @androidx.annotation.NonNull
    public final ImageView ivCorrectUserFlag;

    @androidx.annotation.NonNull
    public final ImageView ivSwitch;

    @androidx.annotation.NonNull
    public final RecyclerView rvPic;

    @androidx.annotation.NonNull
    public final TextView tvCorrectRequire;

    /**
     * Filled from the constructor parameter tvDate. Only the field carries the m prefix, so
     * callers must use mTvDate.
     */
    @androidx.annotation.NonNull
    public final TextView mTvDate;

    @androidx.annotation.NonNull
    public final TextView tvLineInfo;

    @androidx.annotation.NonNull
    public final TextView tvTaskStandardDesc;

    @androidx.annotation.NonNull
    public final TextView tvUserName;

    /**
     * Views arrive in the order the fields are declared. Five of the arguments are TextViews, so
     * the compiler cannot catch them being passed in another order.
     */
    protected CorrectUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clCorrectUserLayout, ImageView ivCorrectUserFlag, ImageView ivSwitch,
        RecyclerView rvPic, TextView tvCorrectRequire, TextView tvDate, TextView tvLineInfo,
        TextView tvTaskStandardDesc, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCorrectUserLayout = clCorrectUserLayout;
        this.ivCorrectUserFlag = ivCorrectUserFlag;
        this.ivSwitch = ivSwitch;
        this.rvPic = rvPic;
        this.tvCorrectRequire = tvCorrectRequire;
        this.mTvDate = tvDate;
        this.tvLineInfo = tvLineInfo;
        this.tvTaskStandardDesc = tvTaskStandardDesc;
        this.tvUserName = tvUserName;
    }

    /**
     * Convenience form that uses the default component. With attachToRoot false, a non-null root
     * only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static CorrectUserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated root gets no container layout params.
     */
    @androidx.annotation.NonNull
    public static CorrectUserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CorrectUserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // Shared inflation path for the overloads that take a parent; the generic inflateInternal
        // result is typed by this method's return.
        return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.correct_user_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CorrectUserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.correct_user_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from correct_user_item.
     */
    public static CorrectUserItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorrectUserItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on view being the root of the correct_user_item layout.
        return (CorrectUserItemBinding)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.correct_user_item);
    }
}

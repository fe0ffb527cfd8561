/*
 * Holds direct references to the eleven views of the correct_user_detail layout and offers static
 * methods that either inflate that layout or wrap a view already inflated from it. Each inflate
 * and bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands the layout id to the
 * ViewDataBinding helpers, which return an instance of a concrete subclass. The subclass has by
 * then resolved the views and passed them into the protected constructor. Every view field is
 * final, so it is set once there and stays fixed for the life of the binding.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

public abstract class CorrectUserDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout clCorrectUser;

    @androidx.annotation.NonNull
    public final ConstraintLayout mClCorrectUserLayout;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clRTCorrectDateLimit;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clRTCorrectUserInfo;

    @androidx.annotation.NonNull
    public final View divideView;

    @androidx.annotation.NonNull
    public final ImageView ivCorrectUserFlag;

    @androidx.annotation.NonNull
    public final ImageView ivSwitch;

    @androidx.annotation.NonNull
    public final RecyclerView rvPic;

    @androidx.annotation.NonNull
    public final TextView mTvChangeCorrectUser;

    @androidx.annotation.NonNull
    public final TextView tvCorrectRequire;

    @androidx.annotation.NonNull
    public final TextView tvTaskStandardDesc;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the
     * remaining arguments are stored in declaration order. A subclass must therefore pass views in
     * exactly this parameter order. Several neighbouring parameters share a type (two
     * ConstraintLayouts, two ImageViews, three TextViews), so the compiler cannot catch a swap
     * among them.
     */
    protected CorrectUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCorrectUser, ConstraintLayout mClCorrectUserLayout,
        CommLeftAndRightTextLayout clRTCorrectDateLimit, CommLeftAndRightTextLayout clRTCorrectUserInfo,
        View divideView, ImageView ivCorrectUserFlag, ImageView ivSwitch, RecyclerView rvPic,
        TextView mTvChangeCorrectUser, TextView tvCorrectRequire, TextView tvTaskStandardDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCorrectUser = clCorrectUser;
        this.mClCorrectUserLayout = mClCorrectUserLayout;
        this.clRTCorrectDateLimit = clRTCorrectDateLimit;
        this.clRTCorrectUserInfo = clRTCorrectUserInfo;
        this.divideView = divideView;
        this.ivCorrectUserFlag = ivCorrectUserFlag;
        this.ivSwitch = ivSwitch;
        this.rvPic = rvPic;
        this.mTvChangeCorrectUser = mTvChangeCorrectUser;
        this.tvCorrectRequire = tvCorrectRequire;
        this.tvTaskStandardDesc = tvTaskStandardDesc;
    }

    /**
     * Uses the default component. If root is non-null and attachToRoot is false, root only
     * supplies layout parameters, following the usual LayoutInflater rule.
     */
    @androidx.annotation.NonNull
    public static CorrectUserDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root carries no container layout params until it is
     * added to a view group.
     */
    @androidx.annotation.NonNull
    public static CorrectUserDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflating overload with a parent ends here. inflateInternal inflates the
     * correct_user_detail resource and returns the binding, typed by this method's generic return.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static CorrectUserDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.correct_user_detail, root, attachToRoot,
            component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CorrectUserDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Same as the overload above, but with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.correct_user_detail, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from correct_user_detail instead of inflating a
     * new one.
     */
    public static CorrectUserDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorrectUserDetailBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on view being the root of the correct_user_detail layout, because
        // ViewDataBinding.bind returns the general binding type.
        return (CorrectUserDetailBinding)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.correct_user_detail);
    }
}

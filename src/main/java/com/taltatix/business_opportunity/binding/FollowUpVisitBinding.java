/*
 * Declares six typed view fields for the follow_up_visit layout and the static factories that
 * inflate or bind it. The overloads without a component read DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result. A subclass finds the views and
 * passes them through the protected constructor, which stores each one in a public final field.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.business_opportunity.R2;

public abstract class FollowUpVisitBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatEditText etFollowUpContent;

    @androidx.annotation.NonNull
    public final LinearLayout llVisitPerson;

    @androidx.annotation.NonNull
    public final RecyclerView rvPic;

    @androidx.annotation.NonNull
    public final TextView tvBtn;

    @androidx.annotation.NonNull
    public final TextView tvFollowUp;

    @androidx.annotation.NonNull
    public final TextView tvUserName;

    /**
     * Each m-prefixed parameter is stored in the field with the same name minus the prefix. Three
     * of the six parameters are TextView, so a swapped argument would still compile.
     */
    protected FollowUpVisitBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText mEtFollowUpContent,
            LinearLayout mLLVisitPerson, RecyclerView mRvPic, TextView mTvBtn, TextView mTvFollowUp,
            TextView mTvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFollowUpContent = mEtFollowUpContent;
        this.llVisitPerson = mLLVisitPerson;
        this.rvPic = mRvPic;
        this.tvBtn = mTvBtn;
        this.tvFollowUp = mTvFollowUp;
        this.tvUserName = mTvUserName;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root is used only for
     * layout params.
     */
    @androidx.annotation.NonNull
    public static FollowUpVisitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FollowUpVisitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FollowUpVisitBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FollowUpVisitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return (FollowUpVisitBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.follow_up_visit, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FollowUpVisitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FollowUpVisitBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.follow_up_visit, null, false, component);
    }

    @Deprecated
    public static FollowUpVisitBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast fails with ClassCastException if ViewDataBinding.bind returns a binding of
        // another type.
        return (FollowUpVisitBinding)ViewDataBinding.bind(component, view, R2.Layout2.follow_up_visit);
    }
}

/*
 * Holds the views of the patrol_detail layout in public final fields and offers static bind and
 * inflate helpers for it. PatrolDetailListBinding subclasses this type: it finds the views by id
 * and hands them to the protected constructor. The helpers resolve a concrete subclass through the
 * data binding library using PatrolResources.Layout2.patrol_detail. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.electronic_patrol.PatrolResources;

public abstract class PatrolDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView communityName;
    @NonNull
    public final TextView markDefective;
    @NonNull
    public final TextView pointName;
    @NonNull
    public final TextView pointPatrolStatus;
    @NonNull
    public final TextView sort;
    @NonNull
    public final FrameLayout webLayout;
    @NonNull
    public final RecyclerView recyclerPic;

    /**
     * Parameter order differs from field order. The RecyclerView comes first and is stored in
     * recyclerPic, followed by communityName, markDefective, pointName, pointPatrolStatus, sort
     * and webLayout. Callers must follow this parameter order, not the field declarations.
     */
    protected PatrolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRvPic, TextView mTvCommunityName, TextView mTvMarkDefective, TextView mTvPointName, TextView mTvPointPatrolStatus, TextView mTvSort, FrameLayout mWebLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerPic = mRvPic;
        this.communityName = mTvCommunityName;
        this.markDefective = mTvMarkDefective;
        this.pointName = mTvPointName;
        this.pointPatrolStatus = mTvPointPatrolStatus;
        this.sort = mTvSort;
        this.webLayout = mWebLayout;
    }

    //--------------- bind ---------------
    @Deprecated
    public static PatrolDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (PatrolDetailBinding) bind(component, view, PatrolResources.Layout2.patrol_detail);
    }

    public static PatrolDetailBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called earlier.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //--------------- bind ---------------

    //--------------- inflate ---------------
    @Deprecated
    @NonNull
    public static PatrolDetailBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return (PatrolDetailBinding) ViewDataBinding.inflateInternal(inflater, PatrolResources.Layout2.patrol_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PatrolDetailBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Equivalent to the four-argument inflate with a null parent and attachToRoot false, so
        // the view is neither attached nor given parent layout parameters.
        return (PatrolDetailBinding) ViewDataBinding.inflateInternal(inflater, PatrolResources.Layout2.patrol_detail, null, false, component);
    }

    @NonNull
    public static PatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatrolDetailBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //--------------- inflate ---------------

}

/*
 * Exposes four TextViews of the patrol_point_item layout, plus static helpers that bind an
 * existing view or inflate a new one as this type. PatrolPointConstraintBinding subclasses it and
 * supplies the views through the protected constructor. The helpers go through ViewDataBinding
 * with PatrolResources.Layout2.patrol_point_item, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.PatrolResources;

public abstract class PatrolPointItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView pointName;
    @NonNull
    public final TextView pointPatrolStatus;
    @NonNull
    public final TextView projectName;
    @NonNull
    public final TextView sort;

    /**
     * Views are stored by position in the order pointName, pointPatrolStatus, projectName, sort. A
     * subclass must match this order, not the slot numbering of its own view array.
     */
    protected PatrolPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvPointName, TextView mTvPointPatrolStatus, TextView mTvProjectName, TextView mTvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointName = mTvPointName;
        this.pointPatrolStatus = mTvPointPatrolStatus;
        this.projectName = mTvProjectName;
        this.sort = mTvSort;
    }

    //--------------- bind ---------------
    @Deprecated
    public static PatrolPointItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of a patrol_point_item
        // layout that the library maps to a subclass of it.
        return (PatrolPointItemBinding) bind(component, view, PatrolResources.Layout2.patrol_point_item);
    }

    public static PatrolPointItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //--------------- bind ---------------

    //--------------- inflate ---------------
    @Deprecated
    @NonNull
    public static PatrolPointItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // Passing a parent with attachToRoot false gives the new view the parent's layout
        // parameters without adding it, leaving attachment to whoever receives the binding.
        return (PatrolPointItemBinding) ViewDataBinding.inflateInternal(inflater, PatrolResources.Layout2.patrol_point_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PatrolPointItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (PatrolPointItemBinding) ViewDataBinding.inflateInternal(inflater, PatrolResources.Layout2.patrol_point_item, null, false, component);
    }

    @NonNull
    public static PatrolPointItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatrolPointItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //--------------- inflate ---------------

}

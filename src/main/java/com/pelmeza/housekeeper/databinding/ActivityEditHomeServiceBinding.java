/*
 * Binds the activity_edit_home_service layout and holds its back image, title texts, title-bar
 * container, cancel and edit texts and two RecyclerViews as final fields. The views are resolved
 * once, by the subclass that calls the protected constructor, and stay fixed for the life of the
 * binding. All static bind and inflate overloads route to ViewDataBinding with the
 * activity_edit_home_service layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so only the deprecated ones let a caller choose the
 * component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public abstract class ActivityEditHomeServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView mIdTopTitle;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final ConstraintLayout mTitleLayout;
    @NonNull
    public final RecyclerView mTopRecyclerView;
    @NonNull
    public final TextView mTvCancel;
    @NonNull
    public final TextView mTvEdit;
    @NonNull
    public final TextView mTvTitle;
    @NonNull
    public final TextView mTvTitleDesc;
    @NonNull
    public final TextView mTvTitleRight;

    @Deprecated
    public static ActivityEditHomeServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is already inflated; the cast holds only when that
        // view came from activity_edit_home_service.
        return (ActivityEditHomeServiceBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_home_service);
    }

    /**
     * Assignment follows the argument order used by the subclass; mRecyclerView and
     * mTopRecyclerView share a type, so swapping them would still compile but would wire each list
     * to the wrong view.
     */
    protected ActivityEditHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView mIdTopTitle, RecyclerView mRecyclerView, ConstraintLayout mTitleLayout, RecyclerView mTopRecyclerView, TextView mTvCancel, TextView mTvEdit, TextView mTvTitle, TextView mTvTitleDesc, TextView mTvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.mIdTopTitle = mIdTopTitle;
        this.mRecyclerView = mRecyclerView;
        this.mTitleLayout = mTitleLayout;
        this.mTopRecyclerView = mTopRecyclerView;
        this.mTvCancel = mTvCancel;
        this.mTvEdit = mTvEdit;
        this.mTvTitle = mTvTitle;
        this.mTvTitleDesc = mTvTitleDesc;
        this.mTvTitleRight = mTvTitleRight;
    }

    public static ActivityEditHomeServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditHomeServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_home_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets the inflated root take layout parameters from it; with
        // attachToRoot true, the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the returned root is detached and gets no
        // layout parameters from a parent.
        return (ActivityEditHomeServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_home_service, null, false, component);
    }
}

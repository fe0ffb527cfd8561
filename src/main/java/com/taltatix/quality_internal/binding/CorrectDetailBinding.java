/*
 * Holds typed references to the views of the correct_detail layout and offers static ways to
 * inflate or bind that layout through the data binding library. A concrete subclass calls the
 * protected constructor with views found by its own view lookup. It passes them by position, so
 * the argument order must match the fields each one is assigned to. Each inflate or bind overload
 * without a component forwards to the deprecated form that takes one, passing DataBindingUtil's
 * default component. That form calls the library for R.layout.correct_detail and casts the binding
 * it returns.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.quality_internal.R;

public abstract class CorrectDetailBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final CommTitleLayout commTitleLayout;
    @androidx.annotation.NonNull
    public final LinearLayout mLLCorrect;
    @androidx.annotation.NonNull
    public final LinearLayout mLLCorrectPic;
    @androidx.annotation.NonNull
    public final LinearLayout mLLOperatorLayout;
    @androidx.annotation.NonNull
    public final LinearLayout mLLPic;
    @androidx.annotation.NonNull
    public final RecyclerView correctPicList;
    @androidx.annotation.NonNull
    public final RecyclerView correctTaskInfoList;
    @androidx.annotation.NonNull
    public final RecyclerView picList;
    @androidx.annotation.NonNull
    public final TextView correctFeedbackText;
    @androidx.annotation.NonNull
    public final TextView correctRequireText;
    @androidx.annotation.NonNull
    public final TextView passText;
    @androidx.annotation.NonNull
    public final TextView rejectText;
    @androidx.annotation.NonNull
    public final TextView taskStandardDescText;

    protected CorrectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommTitleLayout mCommTitleLayout
        , LinearLayout mLLCorrect, LinearLayout mLLCorrectPic, LinearLayout mLLOperatorLayout
        , LinearLayout mLLPic, RecyclerView mRvCorrectPic, RecyclerView mRvCorrectTaskBaseInfo
        , RecyclerView mRvPic, TextView mTvCorrectFeedback, TextView mTvCorrectRequire
        , TextView mTvPass, TextView mTvReject, TextView mTvTaskStandardDesc
    ) {
        // Java requires the super call first, so the base stores the component, root and
        // observed-field count before any view field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = mCommTitleLayout;
        this.mLLCorrect = mLLCorrect;
        this.mLLCorrectPic = mLLCorrectPic;
        this.mLLOperatorLayout = mLLOperatorLayout;
        this.mLLPic = mLLPic;
        // Parameter names differ from field names, e.g. mRvCorrectPic is stored as correctPicList
        // and mRvCorrectTaskBaseInfo as correctTaskInfoList. Three RecyclerView and five TextView
        // parameters share a type, so a swapped argument compiles and silently mixes up views.
        this.correctPicList = mRvCorrectPic;
        this.correctTaskInfoList = mRvCorrectTaskBaseInfo;
        this.picList = mRvPic;
        this.correctFeedbackText = mTvCorrectFeedback;
        this.correctRequireText = mTvCorrectRequire;
        this.passText = mTvPass;
        this.rejectText = mTvReject;
        this.taskStandardDescText = mTvTaskStandardDesc;
    }

    @androidx.annotation.NonNull
    public static CorrectDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect and the view comes back unattached. With a
        // root and attachToRoot true, the inflated view is also added to root, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CorrectDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CorrectDetailBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of a correct_detail layout, since the lookup is keyed by that
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CorrectDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding the library creates for correct_detail is a
        // CorrectDetailBinding subtype; otherwise it throws ClassCastException here.
        return (CorrectDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.correct_detail, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CorrectDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CorrectDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.correct_detail, null, false, component);
    }

    @Deprecated
    public static CorrectDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps an already inflated view instead of inflating one; the same cast rule applies.
        return (CorrectDetailBinding)ViewDataBinding.bind(component, view, R.layout.correct_detail);
    }
}

/*
 * Holds final references to the seventeen views of the report layout and offers static factories
 * that inflate that layout or bind an existing view. Those views include labels, dividers, a close
 * image, a guideline, a submit text and two editable text fields. Each short factory supplies
 * DataBindingUtil's default component to a WithComponent variant, which passes R.layout.report to
 * ViewDataBinding and casts the result. The constructor assigns every field from its matching
 * parameter, so the argument order a subclass uses decides which view lands in which field.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R;

public abstract class ReportBinding extends ViewDataBinding {

    // bindable
    @androidx.annotation.NonNull
    public final View idDivideLine1;
    @androidx.annotation.NonNull
    public final View idDivideLine2;
    @androidx.annotation.NonNull
    public final View idDivideLine3;
    @androidx.annotation.NonNull
    public final View idDivideLine4;
    @androidx.annotation.NonNull
    public final View idDivideLine5;
    @androidx.annotation.NonNull
    public final TextView idHouseName;
    @androidx.annotation.NonNull
    public final TextView idReportName;
    @androidx.annotation.NonNull
    public final TextView idReportRelationType;
    @androidx.annotation.NonNull
    public final TextView idReportTel;
    @androidx.annotation.NonNull
    public final ImageView ivClose;
    @androidx.annotation.NonNull
    public final TextView tvHouseName;
    /**
     * Despite the tv prefix this is an AppCompatEditText, so it takes typed input rather than only
     * showing text; tvReportTel below is the same.
     */
    @androidx.annotation.NonNull
    public final AppCompatEditText tvReportName;
    @androidx.annotation.NonNull
    public final TextView tvReportRelationType;
    @androidx.annotation.NonNull
    public final AppCompatEditText tvReportTel;
    @androidx.annotation.NonNull
    public final TextView tvSubmit;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    /**
     * A ConstraintLayout Guideline, a positioning aid for other views rather than shown content.
     */
    @androidx.annotation.NonNull
    public final Guideline verticalGuideLine1;

    /**
     * Seventeen views arrive already found; the last parameter, unlike the rest, has no m prefix
     * and shares the field's name.
     */
    protected ReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mIdDivideLine1
        , View mIdDivideLine2
        , View mIdDivideLine3
        , View mIdDivideLine4
        , View mIdDivideLine5
        , TextView mIdHouseName
        , TextView mIdReportName
        , TextView mIdReportRelationType
        , TextView mIdReportTel
        , ImageView mIvClose
        , TextView mTvHouseName
        , AppCompatEditText mTvReportName
        , TextView mTvReportRelationType
        , AppCompatEditText mTvReportTel
        , TextView mTvSubmit
        , TextView mTvTitle
        , Guideline verticalGuideLine1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idDivideLine1 = mIdDivideLine1;
        this.idDivideLine2 = mIdDivideLine2;
        this.idDivideLine3 = mIdDivideLine3;
        this.idDivideLine4 = mIdDivideLine4;
        this.idDivideLine5 = mIdDivideLine5;
        this.idHouseName = mIdHouseName;
        this.idReportName = mIdReportName;
        this.idReportRelationType = mIdReportRelationType;
        this.idReportTel = mIdReportTel;
        this.ivClose = mIvClose;
        this.tvHouseName = mTvHouseName;
        this.tvReportName = mTvReportName;
        this.tvReportRelationType = mTvReportRelationType;
        this.tvReportTel = mTvReportTel;
        this.tvSubmit = mTvSubmit;
        this.tvTitle = mTvTitle;
        // Because the parameter and the field share a name, the this qualifier is what makes the
        // assignment reach the field instead of assigning the parameter to itself.
        this.verticalGuideLine1 = verticalGuideLine1;
    }




    @androidx.annotation.NonNull
    public static ReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Convenience form that uses the default component and no parent container.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReportBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with false for attachToRoot returns a detached tree.
        return (ReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReportBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null root with attachToRoot true adds the inflated report tree to that container.
        return (ReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report, root, attachToRoot, bindingComponent);
    }

    public static ReportBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view passed in should be the root of a report layout so the cast to this type holds.
        return (ReportBinding)bind(bindingComponent, view, R.layout.report);
    }
}

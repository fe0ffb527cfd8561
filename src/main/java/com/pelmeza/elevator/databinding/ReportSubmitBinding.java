/*
 * Exposes the input field, picture list, submit label and title of the report_submit layout as
 * final fields. Instances are built by inflating that layout or by binding an existing view of it.
 * Convenience overloads add DataBindingUtil's default component and hand off to deprecated
 * overloads, which perform the one ViewDataBinding call. A subclass constructor supplies the four
 * views.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.elevator.R;

public abstract class ReportSubmitBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final AppCompatEditText etInput;
    @androidx.annotation.NonNull
    public final RecyclerView rvPic;
    @androidx.annotation.NonNull
    public final TextView tvSubmit;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    /**
     * Each view is stored once. The fields are final, so a binding cannot be pointed at other
     * views later.
     */
    protected ReportSubmitBinding(Object _bindingComponent,
        View _root, int _localFieldCount,AppCompatEditText etInput,
        RecyclerView rvPic, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.rvPic = rvPic;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static ReportSubmitBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends in an inflate with no parent, so the caller must attach the view.
        return  inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ReportSubmitBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through unchanged.
        return  inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ReportSubmitBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for R.layout.report_submit is
        // not a ReportSubmitBinding.
        return (ReportSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_submit, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ReportSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable Object bindingComponent) {
        // Fixes root to null and attachToRoot to false.
        return (ReportSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_submit, null, false, bindingComponent);
    }
    public static ReportSubmitBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component and performs no inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportSubmitBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout's binding to create for the given view.
        return (ReportSubmitBinding)bind(bindingComponent, view, R.layout.report_submit);
    }
}

/*
 * Gives typed access to the views of the layout R2.LayoutIds.reportDialog: a title, two label and
 * input pairs, cancel and confirm texts, five divider views and a guideline. A concrete subclass
 * such as ReportFormBinding passes the found views to the protected constructor in the order of
 * its parameters. Unlike the other bindings here, every factory is named bind or inflate, so the
 * overloads differ only in their arguments. The versions without a component add
 * DataBindingUtil.getDefaultComponent() and call the component-taking overload, which hands the
 * reportDialog layout id to ViewDataBinding.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R2;

/**
 * Holds only views and factories; a subclass does the actual binding for the layout.
 */
public abstract class ReportDialogBinding extends ViewDataBinding {
    /**
     * The five plain View dividers carry no behaviour and are exposed so callers can reach them,
     * for example to change their visibility.
     */
    @androidx.annotation.NonNull
    public final View divideLine1;
    @androidx.annotation.NonNull
    public final View divideLine2;
    @androidx.annotation.NonNull
    public final View divideLine3;
    @androidx.annotation.NonNull
    public final View divideLine4;
    @androidx.annotation.NonNull
    public final View divideLine5;
    @androidx.annotation.NonNull
    public final TextView reportName;
    @androidx.annotation.NonNull
    public final TextView reportTel;
    @androidx.annotation.NonNull
    public final TextView cancel;
    @androidx.annotation.NonNull
    public final TextView confirm;
    /**
     * The two editable fields; reportNameInput sits next to reportName and reportTelInput next to
     * reportTel.
     */
    @androidx.annotation.NonNull
    public final AppCompatEditText reportNameInput;
    @androidx.annotation.NonNull
    public final AppCompatEditText reportTelInput;
    @androidx.annotation.NonNull
    public final TextView title;
    /**
     * Guideline from ConstraintLayout; it positions other views and draws nothing.
     */
    @androidx.annotation.NonNull
    public final Guideline guideLine;

    /**
     * Parameter order matters: a subclass must pass the views in exactly this sequence, because
     * the types repeat and a swapped pair of TextViews would still compile.
     */
    protected ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divideLine1, View divideLine2, View divideLine3, View divideLine4, View divideLine5,
            TextView reportName, TextView reportTel, TextView cancel, TextView confirm,
            AppCompatEditText reportNameInput, AppCompatEditText reportTelInput, TextView title,
            Guideline guideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine1 = divideLine1;
        this.divideLine2 = divideLine2;
        this.divideLine3 = divideLine3;
        this.divideLine4 = divideLine4;
        this.divideLine5 = divideLine5;
        this.reportName = reportName;
        this.reportTel = reportTel;
        this.cancel = cancel;
        this.confirm = confirm;
        this.reportNameInput = reportNameInput;
        this.reportTelInput = reportTelInput;
        this.title = title;
        this.guideLine = guideLine;
    }

    public static ReportDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Two arguments, so this resolves to the deprecated bind(View, Object) below rather than
        // to itself.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDialogBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Three arguments in the order (component, view, id), so this resolves to
        // ViewDataBinding's static bind and cannot recurse into this class's overloads.
        return (ReportDialogBinding)bind(component, view, R2.LayoutIds.reportDialog);
    }

    @androidx.annotation.NonNull
    public static ReportDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Calls the inflate(LayoutInflater, Object) overload, which passes a null parent and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ReportDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The four-argument call adds the default component. Java overload resolution tells it
        // apart from the three-argument form by arity.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReportDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return (ReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.reportDialog, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReportDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Fixed null parent and false flag; the returned root is detached.
        return (ReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.reportDialog, null, false, component);
    }
}

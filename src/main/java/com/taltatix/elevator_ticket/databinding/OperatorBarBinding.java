/*
 * Gives typed access to the views of the layout R2.LayoutIds.operatorBar: two ConstraintLayout
 * groups and four action texts. A concrete subclass hands the found views to the protected
 * constructor, which stores them in final public fields. The static bind and inflate overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). They then delegate to the
 * component-taking variants, which call ViewDataBinding.bind or inflateInternal with the
 * operatorBar layout id and cast the result.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R2;

/**
 * Holds only view references and factory methods; the concrete subclass for the layout performs
 * the binding.
 */
public abstract class OperatorBarBinding extends ViewDataBinding {
    /**
     * Container for the action texts; unApprovalLayout is a second, separate group.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout operatorLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout unApprovalLayout;
    @androidx.annotation.NonNull
    public final TextView pass;
    @androidx.annotation.NonNull
    public final TextView reject;
    @androidx.annotation.NonNull
    public final TextView unDelay;
    @androidx.annotation.NonNull
    public final TextView unHangUp;

    /**
     * Views are assigned once here; _localFieldCount tells ViewDataBinding how many observable
     * fields the subclass tracks.
     */
    protected OperatorBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout operatorLayout, ConstraintLayout unApprovalLayout, TextView pass,
            TextView reject, TextView unDelay, TextView unHangUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operatorLayout = operatorLayout;
        this.unApprovalLayout = unApprovalLayout;
        this.pass = pass;
        this.reject = reject;
        this.unDelay = unDelay;
        this.unHangUp = unHangUp;
    }

    /**
     * For a view tree already inflated from operatorBar; the default component is supplied here.
     */
    public static OperatorBarBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OperatorBarBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Resolves to ViewDataBinding's static three-argument bind. The cast holds only when the
        // layout id yields a binding that extends this class.
        return (OperatorBarBinding)bind(component, view, R2.LayoutIds.operatorBar);
    }

    @androidx.annotation.NonNull
    public static OperatorBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortest entry point; it ends up inflating with a null parent and no attachment.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static OperatorBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, is used for layout parameters, and the view is added to it only if
        // attachToRoot is true.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static OperatorBarBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (OperatorBarBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.operatorBar, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static OperatorBarBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // The null parent and false flag leave the returned root detached and without container
        // layout parameters.
        return (OperatorBarBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.operatorBar, null, false, component);
    }
}

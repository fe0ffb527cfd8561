/*
 * Abstract binding for the R2.LayoutIds.reserve_input layout, giving typed access to several
 * views. These are an EditText input, TextViews inputCount and reserveTime, a
 * KQCountDownTimerWidget countDownTimer, a LinearLayout countDownLayout, a RecyclerView
 * reserveTypeList, a DrawableCenterTextView saveButton and the nested TaskStatusBinding2
 * taskLevelInfo. The protected constructor stores views that a subclass has located. The static
 * inflate and bind methods build an instance from the layout id via ViewDataBinding. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.baseui.widget.KQCountDownTimerWidget;
import com.taltatix.feecollection.R2;

public abstract class ReserveInputBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText input;

    @androidx.annotation.NonNull
    public final KQCountDownTimerWidget countDownTimer;

    @androidx.annotation.NonNull
    public final LinearLayout countDownLayout;

    @androidx.annotation.NonNull
    public final RecyclerView reserveTypeList;

    /**
     * taskLevelInfo is a TaskStatusBinding2 rather than a View, so its views are reached through
     * that object's members.
     */
    @androidx.annotation.NonNull
    public final TaskStatusBinding2 taskLevelInfo;

    @androidx.annotation.NonNull
    public final TextView inputCount;

    @androidx.annotation.NonNull
    public final TextView reserveTime;

    @androidx.annotation.NonNull
    public final DrawableCenterTextView saveButton;

    /**
     * The subclass must pass views in this parameter order; inputCount and reserveTime share the
     * type TextView, so swapping them would compile but bind the wrong views.
     */
    protected ReserveInputBinding(Object _bindingComponent, View _root,
       int _localFieldCount, EditText input, KQCountDownTimerWidget countDownTimer,
       LinearLayout countDownLayout, RecyclerView reserveTypeList,
       TaskStatusBinding2 taskLevelInfo, TextView inputCount, TextView reserveTime,
       DrawableCenterTextView saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.countDownTimer = countDownTimer;
        this.countDownLayout = countDownLayout;
        this.reserveTypeList = reserveTypeList;
        this.taskLevelInfo = taskLevelInfo;
        this.inputCount = inputCount;
        this.reserveTime = reserveTime;
        this.saveButton = saveButton;
    }

    @androidx.annotation.NonNull
    public static ReserveInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReserveInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Inflates reserve_input detached, with a null parent and attachToRoot false, and casts
        // the binding that inflateInternal returns.
        return (ReserveInputBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.reserve_input, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ReserveInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReserveInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // Lets the caller give a parent for layout parameters and choose whether to attach to it;
        // the cast fails with ClassCastException on a binding of another type.
        return (ReserveInputBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.reserve_input, root, attachToRoot, component);
    }

    public static ReserveInputBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReserveInputBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The view must have been inflated from reserve_input, since the result is cast to
        // ReserveInputBinding.
        return (ReserveInputBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.reserve_input);
    }
}

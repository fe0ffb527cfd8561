/*
 * Declares typed view handles for the work_order_question layout, with no bindable variables: an
 * input widget, a clickable tag flow for flaws, a question-type LinearLayout and four
 * AppCompatTextView labels. The views are set once in the constructor and stay final. The static
 * inflate and bind methods pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;

/**
 * 问题详情
 */
public abstract class WorkOrderQuestionBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final WorkOrderApplyInputWidget etInput;

    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout flawTagFlow;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView idDescTv;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView idFlawTv;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout questionTypeLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQuestionType;

    /**
     * Several parameters are stored under other names: mLLChooseQuestionType becomes
     * questionTypeLayout, mIdDesc becomes idDescTv and mIdFlaw becomes idFlawTv. mTvDesc and
     * mTvQuestionType only drop the m prefix.
     */
    protected WorkOrderQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkOrderApplyInputWidget mEtInput, com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout mFlawTagFlow, androidx.appcompat.widget.AppCompatTextView mIdDesc, androidx.appcompat.widget.AppCompatTextView mIdFlaw, LinearLayout mLLChooseQuestionType, androidx.appcompat.widget.AppCompatTextView mTvDesc, androidx.appcompat.widget.AppCompatTextView mTvQuestionType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = mEtInput;
        this.flawTagFlow = mFlawTagFlow;
        this.idDescTv = mIdDesc;
        this.idFlawTv = mIdFlaw;
        this.questionTypeLayout = mLLChooseQuestionType;
        this.tvDesc = mTvDesc;
        this.tvQuestionType = mTvQuestionType;
    }

    @androidx.annotation.NonNull
    public static WorkOrderQuestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static WorkOrderQuestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When given, root supplies layout params. With attachToRoot true the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderQuestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes this layout id produces a WorkOrderQuestionBinding.
        return (WorkOrderQuestionBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_question, root, attachToRoot, bindingComponent);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderQuestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same inflation, with no parent and no attachment.
        return (WorkOrderQuestionBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_question,
                null, false, bindingComponent);
    }

    public static WorkOrderQuestionBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, so callers need not supply one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderQuestionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Expects a view already inflated from work_order_question and casts the result to this
        // type.
        return (WorkOrderQuestionBinding)ViewDataBinding.bind(bindingComponent, view, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_question);
    }
}

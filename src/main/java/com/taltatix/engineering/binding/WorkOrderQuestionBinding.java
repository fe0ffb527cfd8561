/*
 * Holds seven views of the engineering_work_order_question layout: a WorkOrderApplyInputWidget, a
 * ClickControlTagFlowLayout, a LinearLayout and four AppCompatTextView instances. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.engineering_work_order_question. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout;
import com.taltatix.engineering.R;

/**
 * Abstract binding for the engineering_work_order_question layout. It declares no layout variables
 * and only exposes view references for callers to drive.
 */
public abstract class WorkOrderQuestionBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final WorkOrderApplyInputWidget remarkInput;

    @androidx.annotation.NonNull
    public final ClickControlTagFlowLayout defectTagLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView descLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView flawLabel;

    @androidx.annotation.NonNull
    public final LinearLayout questionPickView;

    @androidx.annotation.NonNull
    public final AppCompatTextView defectDetailText;

    @androidx.annotation.NonNull
    public final AppCompatTextView questionNameText;

    /**
     * Parameter names differ from field names: etInput becomes remarkInput, flawTagFlow becomes
     * defectTagLayout, chooseQuestionTypeLayout becomes questionPickView, tvDesc becomes
     * defectDetailText, and tvQuestionType becomes questionNameText. Only position matters, so a
     * subclass must pass views in this order.
     */
    protected WorkOrderQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkOrderApplyInputWidget etInput, ClickControlTagFlowLayout flawTagFlow, AppCompatTextView descLabel, AppCompatTextView flawLabel, LinearLayout chooseQuestionTypeLayout, AppCompatTextView tvDesc, AppCompatTextView tvQuestionType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkInput = etInput;
        this.defectTagLayout = flawTagFlow;
        this.descLabel = descLabel;
        this.flawLabel = flawLabel;
        this.questionPickView = chooseQuestionTypeLayout;
        this.defectDetailText = tvDesc;
        this.questionNameText = tvQuestionType;
    }

    @androidx.annotation.NonNull
    public static WorkOrderQuestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates through the component overload, which inflates with a null parent and
        // attachToRoot false, so the returned root is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WorkOrderQuestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot true, the root is added to that parent during inflation.
        // With false it only takes layout parameters from the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderQuestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (WorkOrderQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.engineering_work_order_question, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderQuestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The shorter factories all end here or in the overload above, and both name the same
        // layout id. Changing the layout means changing both calls and the one in bind.
        return (WorkOrderQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.engineering_work_order_question, null, false, component);
    }

    /**
     * Binds a view already inflated from engineering_work_order_question instead of inflating a new
     * one.
     */
    public static WorkOrderQuestionBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderQuestionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The single-argument bind reaches this with the default component. Its layout id must
        // match the one the inflate factories use.
        return (WorkOrderQuestionBinding)ViewDataBinding.bind(component, view, R.layout.engineering_work_order_question);
    }
}

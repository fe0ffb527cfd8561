/*
 * Exposes the seven views of the question_type layout as final fields and provides factories that
 * inflate or bind that layout. Among those views are a WorkOrderApplyInputWidget and a
 * ClickControlTagFlowLayout. The plain inflate and bind calls fetch DataBindingUtil's default
 * component and delegate to the deprecated WithComponent variants, which name
 * R.layout.question_type and downcast what ViewDataBinding returns. Fields are set once in the
 * constructor and never reassigned.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout;
import com.taltatix.ticket.R;

public abstract class QuestionTypeBinding extends ViewDataBinding {

    // bindable
    @androidx.annotation.NonNull
    public final WorkOrderApplyInputWidget etInput;
    @androidx.annotation.NonNull
    public final ClickControlTagFlowLayout flawTagFlow;
    @androidx.annotation.NonNull
    public final AppCompatTextView idDesc;
    @androidx.annotation.NonNull
    public final AppCompatTextView idFlaw;
    @androidx.annotation.NonNull
    public final LinearLayout llChooseQuestionType;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvDesc;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvQuestionType;

    /**
     * Parameter order fixes which view becomes which field; mLLChooseQuestionType, for example,
     * must be the LinearLayout and becomes llChooseQuestionType.
     */
    protected QuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WorkOrderApplyInputWidget mEtInput
        , ClickControlTagFlowLayout mFlawTagFlow
        , AppCompatTextView mIdDesc
        , AppCompatTextView mIdFlaw
        , LinearLayout mLLChooseQuestionType
        , AppCompatTextView mTvDesc
        , AppCompatTextView mTvQuestionType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = mEtInput;
        this.flawTagFlow = mFlawTagFlow;
        this.idDesc = mIdDesc;
        this.idFlaw = mIdFlaw;
        this.llChooseQuestionType = mLLChooseQuestionType;
        this.tvDesc = mTvDesc;
        this.tvQuestionType = mTvQuestionType;
    }




    @androidx.annotation.NonNull
    public static QuestionTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as the two-argument WithComponent call with the default component, so the tree
        // comes back unattached.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static QuestionTypeBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Passing null and false keeps the inflated root free of any parent; the caller adds it
        // where needed.
        return (QuestionTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.question_type, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static QuestionTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // Callers that want the view placed in a container pass that container as root and true
        // for attachToRoot.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static QuestionTypeBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Whatever root and attachToRoot say, the returned binding is for the question_type
        // layout, which is why the cast is made here.
        return (QuestionTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.question_type, root, attachToRoot, bindingComponent);
    }

    public static QuestionTypeBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionTypeBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Works on a view tree inflated earlier; the view given should be the root of a
        // question_type layout so the cast holds.
        return (QuestionTypeBinding)bind(bindingComponent, view, R.layout.question_type);
    }
}

/*
 * Declares the view surface of the inspection check item layout: ten public final references, one
 * of them the included CommonTipItemBinding. It has no bindable variables.
 * InspectionTaskCheckBindingImpl fills these fields from its mapped slots and forwards lifecycle
 * and rebinding to the include. The static inflate and bind factories all resolve to the same
 * layout id, with the short overloads supplying DataBindingUtil's default component.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.engineering.R2;

public abstract class  UnusualTaskBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout unusualLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText mEtInputDesc;
    /**
     * This is a binding rather than a view, so its views are reached through it; the subclass
     * forwards lifecycle owner, invalidation and execution to it.
     */
    @androidx.annotation.NonNull
    public final CommonTipItemBinding includeTitle;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mLLChooseQuestionType;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout topTitleLayout;
    @androidx.annotation.NonNull
    public final TextView mTvAddReport;
    @androidx.annotation.NonNull
    public final TextView itemTitleView;
    @androidx.annotation.NonNull
    public final TextView mTvJump;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView questionTypeView;
    @androidx.annotation.NonNull
    public final WorkOrderPicChooseWidget mWidgetChoosePic;
    /**
     * Some parameters are renamed when stored: mClUnUsualLayout becomes unusualLayout,
     * mIncludeTitle becomes includeTitle, mLLTopTitle becomes topTitleLayout, mTvItemTitle becomes
     * itemTitleView and mTvQuestionType becomes questionTypeView. The rest keep their names.
     */
    protected UnusualTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mClUnUsualLayout
        , androidx.appcompat.widget.AppCompatEditText mEtInputDesc
        , CommonTipItemBinding mIncludeTitle
        , android.widget.LinearLayout mLLChooseQuestionType
        , android.widget.LinearLayout mLLTopTitle
        , TextView mTvAddReport
        , TextView mTvItemTitle
        , TextView mTvJump
        , androidx.appcompat.widget.AppCompatTextView mTvQuestionType
        , WorkOrderPicChooseWidget mWidgetChoosePic
    ) {
        // The local field count is passed on unchanged; the subclass passes 1 for the include.
        super(_bindingComponent, _root, _localFieldCount);
        this.unusualLayout = mClUnUsualLayout;
        this.mEtInputDesc = mEtInputDesc;
        this.includeTitle = mIncludeTitle;
        this.mLLChooseQuestionType = mLLChooseQuestionType;
        this.topTitleLayout = mLLTopTitle;
        this.mTvAddReport = mTvAddReport;
        this.itemTitleView = mTvItemTitle;
        this.mTvJump = mTvJump;
        this.questionTypeView = mTvQuestionType;
        this.mWidgetChoosePic = mWidgetChoosePic;
    }
    @androidx.annotation.NonNull
    public static UnusualTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so every inflate overload ends at the same inflateInternal
        // call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static UnusualTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.engineering_layout_inspection_task_check_item, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static UnusualTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.engineering_layout_inspection_task_check_item, null, false, component);
    }
    @androidx.annotation.NonNull
    public static UnusualTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortest form: no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UnusualTaskBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from this layout; it uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnusualTaskBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for this layout id on the view and casts it to this type.
        return (UnusualTaskBinding)ViewDataBinding.bind(component, view, R2.Layout2.engineering_layout_inspection_task_check_item);
    }
}

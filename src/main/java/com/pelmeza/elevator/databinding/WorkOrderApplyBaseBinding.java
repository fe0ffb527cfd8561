/*
 * Declares the view fields of the work_order_apply_base layout and the static entry points that
 * inflate or bind it through the data-binding runtime. The protected constructor takes each view
 * already cast by a subclass and stores it in a matching final field, so subclasses decide which
 * mapped slot feeds which field. Each inflate and bind overload without a component fetches
 * DataBindingUtil's default component and forwards to its deprecated twin, which calls
 * ViewDataBinding and casts the result to this type.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout;
import com.pelmeza.elevator.R;

/**
 * Abstract, so instances come only from subclasses such as WorkOrderApplyDetailBinding or from the
 * runtime's inflate and bind calls below.
 */
public abstract class WorkOrderApplyBaseBinding extends ViewDataBinding {

    @NonNull
    public final WorkOrderApplyInputWidget etInput;

    @NonNull
    public final ClickControlTagFlowLayout flawTagFlow;

    @NonNull
    public final AppCompatTextView idDefect;
    @NonNull
    public final AppCompatTextView idDesc;
    @NonNull
    public final TextView idDocTitle;
    @NonNull
    public final AppCompatTextView idFlaw;
    @NonNull
    public final AppCompatTextView idQuestionType;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivDocOpen;
    @NonNull
    public final AppCompatImageView ivOpen;
    @NonNull
    public final LinearLayout llChooseQuestionType;
    @NonNull
    public final LinearLayout llContainer;
    /**
     * Typed as ConstraintLayout despite the ll prefix; the subclass cast for this slot must match
     * the view actually in the layout.
     */
    @NonNull
    public final ConstraintLayout llContainerEdit;
    @NonNull
    public final LinearLayout llContainerShow;
    /**
     * Also a ConstraintLayout, unlike the other ll-prefixed fields.
     */
    @NonNull
    public final ConstraintLayout llDoc;
    @NonNull
    public final LinearLayout llTopTitle;
    @NonNull
    public final RecyclerView rvDoc;
    @NonNull
    public final AppCompatTextView tvDefect;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvDescShow;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final AppCompatTextView tvQuestionDesc;
    @NonNull
    public final AppCompatTextView tvQuestionType;
    @NonNull
    public final AppCompatTextView tvQuestionTypeShow;

    /**
     * Parameters run in the same order as the fields; the casts happen in the subclass, so a wrong
     * slot shows up there as a ClassCastException, not here.
     */
    protected WorkOrderApplyBaseBinding(Object bindingComponent, View root, int localFieldCount

            , WorkOrderApplyInputWidget etInput

            , ClickControlTagFlowLayout flawTagFlow

            , AppCompatTextView idDefect

            , AppCompatTextView idDesc

            , TextView idDocTitle

            , AppCompatTextView idFlaw

            , AppCompatTextView idQuestionType

            , AppCompatImageView ivClose

            , AppCompatImageView ivDocOpen

            , AppCompatImageView ivOpen

            , LinearLayout llChooseQuestionType

            , LinearLayout llContainer

            , ConstraintLayout llContainerEdit

            , LinearLayout llContainerShow

            , ConstraintLayout llDoc

            , LinearLayout llTopTitle

            , RecyclerView rvDoc

            , AppCompatTextView tvDefect

            , AppCompatTextView tvDesc

            , AppCompatTextView tvDescShow

            , TextView tvItemTitle

            , AppCompatTextView tvQuestionDesc

            , AppCompatTextView tvQuestionType

            , AppCompatTextView tvQuestionTypeShow

    ) {
        // localFieldCount sizes the runtime's table of observed fields; the detail subclass passes
        // 0 because it observes none.
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;

        this.flawTagFlow = flawTagFlow;

        this.idDefect = idDefect;
        this.idDesc = idDesc;
        this.idDocTitle = idDocTitle;
        this.idFlaw = idFlaw;
        this.idQuestionType = idQuestionType;
        this.ivClose = ivClose;
        this.ivDocOpen = ivDocOpen;
        this.ivOpen = ivOpen;
        this.llChooseQuestionType = llChooseQuestionType;
        this.llContainer = llContainer;
        this.llContainerEdit = llContainerEdit;
        this.llContainerShow = llContainerShow;
        this.llDoc = llDoc;
        this.llTopTitle = llTopTitle;
        this.rvDoc = rvDoc;
        this.tvDefect = tvDefect;
        this.tvDesc = tvDesc;
        this.tvDescShow = tvDescShow;
        this.tvItemTitle = tvItemTitle;
        this.tvQuestionDesc = tvQuestionDesc;
        this.tvQuestionType = tvQuestionType;
        this.tvQuestionTypeShow = tvQuestionTypeShow;
    }

    @NonNull
    public static WorkOrderApplyBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component and forwards to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkOrderApplyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, then casts whatever binding the runtime
        // creates for work_order_apply_base; that binding class must extend this type or the cast
        // fails.
        return (WorkOrderApplyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.work_order_apply_base, null, false, component);
    }

    @NonNull
    public static WorkOrderApplyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same forwarding pattern as the single-argument inflate, keeping the caller's parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkOrderApplyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params;
        // with true the inflated tree is added to it.
        return (WorkOrderApplyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.work_order_apply_base, root, attachToRoot, component);
    }

    public static WorkOrderApplyBaseBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderApplyBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime looks up the binding for the view's layout id; the cast needs that binding
        // to extend this class.
        return (WorkOrderApplyBaseBinding) ViewDataBinding.bind(component, view, R.layout.work_order_apply_base);
    }
}

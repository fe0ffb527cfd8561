/*
 * Gives direct, final references to the eight views of the feeYearSelect layout, among them a
 * RecyclerView, a Guideline and the ConstraintLayout held in clTop. Instances come only from the
 * static factories: inflate, with no parent or an optional one, or bind on a view already inflated
 * from that layout. Each factory that takes no component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which calls the
 * library with ResourceIds.LayoutIds.feeYearSelect and casts the result to this type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract: a concrete subclass builds the instance and chooses which eight views reach the
 * constructor.
 */
public abstract class FeeYearSelectBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout clTop;
    @androidx.annotation.NonNull
    public final Guideline guideLine;
    @androidx.annotation.NonNull
    public final ImageView ivArrow;
    @androidx.annotation.NonNull
    public final ImageView ivChooseFlag;
    @androidx.annotation.NonNull
    public final LinearLayout llSelect;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView tvFeeAmount;
    @androidx.annotation.NonNull
    public final TextView tvYear;

    /**
     * The eight views are stored as passed, in parameter order; this constructor does not check
     * their positions in the tree.
     */
    protected FeeYearSelectBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clTop
            , Guideline guideLine
            , ImageView ivArrow
            , ImageView ivChooseFlag
            , LinearLayout llSelect
            , RecyclerView recyclerView
            , TextView tvFeeAmount
            , TextView tvYear
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.guideLine = guideLine;
        this.ivArrow = ivArrow;
        this.ivChooseFlag = ivChooseFlag;
        this.llSelect = llSelect;
        this.recyclerView = recyclerView;
        this.tvFeeAmount = tvFeeAmount;
        this.tvYear = tvYear;
    }

    @androidx.annotation.NonNull
    public static FeeYearSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() when no component is given.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeYearSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Uses no parent and attachToRoot false, so the returned root is unattached and its
        // layout_ attributes are not yet applied.
        return (FeeYearSelectBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeYearSelect, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static FeeYearSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeYearSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // root provides layout parameters in both cases, but receives the inflated view as a child
        // only when attachToRoot is true.
        return (FeeYearSelectBinding) inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeYearSelect, root, attachToRoot, bindingComponent);
    }

    public static FeeYearSelectBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeYearSelectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from feeYearSelect, identified by the same layout id
        // the inflate overloads use.
        return (FeeYearSelectBinding)bind(bindingComponent, view, com.taltatix.fee_called.ResourceIds.LayoutIds.feeYearSelect);
    }
}

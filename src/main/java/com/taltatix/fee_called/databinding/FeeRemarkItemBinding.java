/*
 * Declares the typed view fields of a remark row layout and the static entry points that create a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and both bind overloads end in ViewDataBinding.bind. They use the default
 * DataBindingComponent unless a component is passed, and the data binding framework picks the
 * concrete subclass from the layout id.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FeeRemarkItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView idRemark;
    /**
     * A ConstraintLayout Group passes the visibility set on it to every view it references, so the
     * remark views can be shown or hidden together.
     */
    @NonNull
    public final Group remarkGroup;
    @NonNull
    public final TextView feeDurationText;
    @NonNull
    public final TextView feeNameText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final Guideline verticalGuideline;


    protected FeeRemarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView idRemark, Group remarkGroup,
                              TextView feeDurationText, TextView feeNameText,
                                   TextView remarkText, Guideline verticalGuideline) {
        // The component, root and local field count go unchanged to ViewDataBinding; subclasses
        // pass 0 when they observe no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.idRemark = idRemark;
        this.remarkGroup = remarkGroup;
        this.feeDurationText = feeDurationText;
        this.feeNameText = feeNameText;
        this.remarkText = remarkText;
        this.verticalGuideline = verticalGuideline;
    }

    @NonNull
    public static FeeRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FeeRemarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FeeRemarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the framework maps this layout id to a FeeRemarkItemBinding
        // subclass; otherwise it throws a ClassCastException.
        return (FeeRemarkItemBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeRemarkItemLayoutId, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeeRemarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FeeRemarkItemBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeRemarkItemLayoutId, null, false, component);
    }

    public static FeeRemarkItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeRemarkItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists instead of inflating one, so the view passed in must be
        // the root of this layout.
        return (FeeRemarkItemBinding) ViewDataBinding.bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.feeRemarkItemLayoutId);
    }

}

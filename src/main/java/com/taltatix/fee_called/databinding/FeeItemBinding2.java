/*
 * Exposes seven views of the fee_item layout, among them two LinearLayouts, an ImageView and a
 * nested RecyclerView. The static inflate and bind methods resolve R.layout.fee_item through
 * ViewDataBinding, filling in the default component when none is given, and cast the result to
 * this type. A concrete subclass locates the views and passes them by position to the protected
 * constructor, which stores each in a final field.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.fee_called.R;

public abstract class FeeItemBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View divideView;

    @androidx.annotation.NonNull
    public final ImageView ivChooseFlag;

    @androidx.annotation.NonNull
    public final LinearLayout llForbiddenFlag;

    @androidx.annotation.NonNull
    public final LinearLayout llSelect;

    /**
     * A RecyclerView shows nothing until it is given an adapter and a layout manager.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView tvFeeAmount;

    @androidx.annotation.NonNull
    public final TextView tvFeeType;


    /**
     * The two LinearLayout parameters and the two TextView parameters share types, so only their
     * position keeps them apart. The subclass passes bindings[5] (mLLForbiddenFlag) as
     * llForbiddenFlag1 and bindings[2] (mLLSelect) as llSelect1.
     */
    protected FeeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,View divideView1
        ,ImageView ivChooseFlag1
        ,LinearLayout llForbiddenFlag1
        ,LinearLayout llSelect1
        ,RecyclerView recyclerView1
        ,TextView tvFeeAmount1
        ,TextView tvFeeType1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideView = divideView1;
        this.ivChooseFlag = ivChooseFlag1;
        this.llForbiddenFlag = llForbiddenFlag1;
        this.llSelect = llSelect1;
        this.recyclerView = recyclerView1;
        this.tvFeeAmount = tvFeeAmount1;
        this.tvFeeType = tvFeeType1;
    }
    @androidx.annotation.NonNull
    public static FeeItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponentAndAttachToParent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FeeItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds the root.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeItemBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.fee_item; the cast requires the library to produce a FeeItemBinding2
        // for that layout.
        return (FeeItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fee_item, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeItemBinding2 inflateWithComponentAndAttachToParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (FeeItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fee_item, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static FeeItemBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library picks the binding from the layout id fee_item, and the cast must succeed for
        // that result.
        return (FeeItemBinding2) ViewDataBinding.bind(component, view, R.layout.fee_item);
    }

    public static FeeItemBinding2 bind(@androidx.annotation.NonNull View view) {
        // Supplies the default component for callers that have none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}

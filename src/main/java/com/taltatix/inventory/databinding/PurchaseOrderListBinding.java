/*
 * Holds six views of the purchase_order_list layout as final fields: a root EnableLinearLayout, a
 * RecyclerView and four TextViews. Static factories inflate the layout or bind to an existing
 * view. The two-argument and single-argument inflate overloads add DataBindingUtil's default
 * component and delegate. The longer overloads call ViewDataBinding.inflateInternal with
 * R.layout.purchase_order_list, and bind reaches ViewDataBinding.bind through bindWithComponent.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.R;

public abstract class PurchaseOrderListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.EnableLinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView projectNameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView purchaseApplyCodeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView purchaseOrderCodeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    /**
     * Fields are filled by argument position, and the parameter names differ from the field names
     * (mLLRootView to rootLayout, mTvTitle to titleText). Keep the subclass call in the same
     * order.
     */
    protected PurchaseOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.taltatix.baseui.widget.EnableLinearLayout mLLRootView
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , android.widget.TextView mTvProjectName
        , android.widget.TextView mTvPurchaseApplyOrderCode
        , android.widget.TextView mTvPurchaseOrderCode
        , android.widget.TextView mTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = mLLRootView;
        this.recyclerView = mRecyclerView;
        this.projectNameText = mTvProjectName;
        this.purchaseApplyCodeText = mTvPurchaseApplyOrderCode;
        this.purchaseOrderCodeText = mTvPurchaseOrderCode;
        this.titleText = mTvTitle;
    }

    @androidx.annotation.NonNull
    public static PurchaseOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the returned tree is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PurchaseOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PurchaseOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot true adds the new tree to a non-null root. With false, root only lends
        // layout params.
        return (PurchaseOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.purchase_order_list, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PurchaseOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent means no layout params are applied to the root element.
        return (PurchaseOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.purchase_order_list, null, false, component);
    }
    public static PurchaseOrderListBinding bind(@androidx.annotation.NonNull View view) {
        // The view must come from a purchase_order_list layout, because the library matches it
        // against that layout id.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PurchaseOrderListBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (PurchaseOrderListBinding)ViewDataBinding.bind(component, view, R.layout.purchase_order_list);
    }
}

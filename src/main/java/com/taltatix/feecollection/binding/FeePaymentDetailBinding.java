/*
 * Declares typed view fields for one layout, a RecyclerView and nine SettingRelativeLayout rows,
 * plus static factories that inflate that layout or bind an existing view to it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and the forms without
 * a component argument pass DataBindingUtil's default component. bindView takes the same route
 * through ViewDataBinding.bind. The class is abstract: a concrete subclass supplies the found
 * views through the protected constructor, which only stores them, so the final fields are set
 * once and never change.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class FeePaymentDetailBinding extends ViewDataBinding {

    protected FeePaymentDetailBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerPaymentNode, SettingRelativeLayout businessTypeLayout, SettingRelativeLayout contactAmountLayout, SettingRelativeLayout contactStatusLayout, SettingRelativeLayout partANameLayout, SettingRelativeLayout partAUserInfoLayout, SettingRelativeLayout partBNameLayout, SettingRelativeLayout paymentAmountLayout, SettingRelativeLayout projectNameLayout, SettingRelativeLayout unPaymentAmountLayout) {
        // localFieldCount tells the base class how many observable fields a subclass will track;
        // this class registers none itself.
        super(bindingComponent, root, localFieldCount);

        // Each reference is stored as given; the NonNull annotations promise callers these fields
        // are set, so a subclass must pass real views.
        this.recyclerPaymentNode = recyclerPaymentNode;
        this.businessTypeLayout = businessTypeLayout;
        this.contactAmountLayout = contactAmountLayout;
        this.contactStatusLayout = contactStatusLayout;
        this.partANameLayout = partANameLayout;
        this.partAUserInfoLayout = partAUserInfoLayout;
        this.partBNameLayout = partBNameLayout;
        this.paymentAmountLayout = paymentAmountLayout;
        this.projectNameLayout = projectNameLayout;
        this.unPaymentAmountLayout = unPaymentAmountLayout;
    }

    @NonNull
    public final RecyclerView recyclerPaymentNode;

    @NonNull
    public final SettingRelativeLayout businessTypeLayout;

    @NonNull
    public final SettingRelativeLayout contactAmountLayout;

    @NonNull
    public final SettingRelativeLayout contactStatusLayout;

    @NonNull
    public final SettingRelativeLayout partANameLayout;

    @NonNull
    public final SettingRelativeLayout partAUserInfoLayout;

    @NonNull
    public final SettingRelativeLayout partBNameLayout;

    @NonNull
    public final SettingRelativeLayout paymentAmountLayout;

    @NonNull
    public final SettingRelativeLayout projectNameLayout;

    @NonNull
    public final SettingRelativeLayout unPaymentAmountLayout;

    @NonNull
    public static FeePaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, delegating to the overload that takes an explicit
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeePaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; root may be null only when
        // attachToRoot is false, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeePaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object; inflateInternal picks the binding class for this
        // layout id and the result is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.fee_collection_layout_company_contract, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeePaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.fee_collection_layout_company_contract, null, false, component);
    }

    public static FeePaymentDetailBinding bindView(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeePaymentDetailBinding bindView(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id on the given view; the cast
        // assumes the view came from that same layout.
        return (FeePaymentDetailBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.fee_collection_layout_company_contract);
    }
}

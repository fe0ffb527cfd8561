/*
 * Exposes the twelve text views of the rental-house base-info block and carries one observable
 * rental-house detail response that the layout reads its text from. The binding is reached either
 * by binding an inflated view or by inflating the layout resource through one of four overloads.
 * Each overload ends in the library's bind or inflateInternal and uses the default component when
 * none is given. Setting the response goes through an abstract setter left to the concrete
 * subclass, and the getter reads the same protected field back.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public abstract class ItemRentalHouseDetailBaseInfoProviderBinding extends ViewDataBinding {

    @NonNull
    public final TextView idBase;

    @NonNull
    public final TextView decorate;

    @NonNull
    public final TextView dt;

    @NonNull
    public final TextView gas;

    @NonNull
    public final TextView heating;

    @NonNull
    public final TextView jg;

    @NonNull
    public final TextView orientation;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView unitPrice;

    @NonNull
    public final TextView use;

    @NonNull
    public final TextView unitPriceLabel;

    @Bindable
    protected RentalHouseDetailResponse mRentalHouseDetail;

    /**
     * Arguments are matched to fields purely by position. A subclass that passes two TextViews in
     * swapped order still compiles, but each field then points at the other view.
     */
    protected ItemRentalHouseDetailBaseInfoProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idBase, TextView decorate, TextView dt, TextView gas, TextView heating, TextView jg, TextView orientation, TextView time, TextView type, TextView unitPrice, TextView use, TextView unitPriceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idBase = idBase;
        this.decorate = decorate;
        this.dt = dt;
        this.gas = gas;
        this.heating = heating;
        this.jg = jg;
        this.orientation = orientation;
        this.time = time;
        this.type = type;
        this.unitPrice = unitPrice;
        this.use = use;
        this.unitPriceLabel = unitPriceLabel;
    }

    public static ItemRentalHouseDetailBaseInfoProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRentalHouseDetailBaseInfoProviderBinding bind(@NonNull View view,
                                                                    @Nullable Object bindingComponent) {
        // The layout id makes the library pick the binding class tied to that resource; the
        // downcast needs that class to be a subclass of this one.
        return (ItemRentalHouseDetailBaseInfoProviderBinding)bind(bindingComponent, view, R.layout.item_rental_house_detail_base_info_provider);
    }

    @NonNull
    public static ItemRentalHouseDetailBaseInfoProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // This chains to the component overload, which inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRentalHouseDetailBaseInfoProviderBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRentalHouseDetailBaseInfoProviderBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds in one call; with attachToRoot true, the root must
        // not be null.
        return (ItemRentalHouseDetailBaseInfoProviderBinding)inflateInternal(inflater, R.layout.item_rental_house_detail_base_info_provider, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemRentalHouseDetailBaseInfoProviderBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object bindingComponent) {
        return (ItemRentalHouseDetailBaseInfoProviderBinding)inflateInternal(inflater, R.layout.item_rental_house_detail_base_info_provider, null, false, bindingComponent);
    }

    /**
     * Accepts null; how the value is stored and when the text views refresh are up to the
     * implementing subclass.
     */
    public abstract void setRentalHouseDetail(@Nullable RentalHouseDetailResponse rentalHouseDetail);

    @Nullable
    public RentalHouseDetailResponse getRentalHouseDetail() {
        // Returns the protected field as is, without triggering any rebind.
        return mRentalHouseDetail;
    }
}

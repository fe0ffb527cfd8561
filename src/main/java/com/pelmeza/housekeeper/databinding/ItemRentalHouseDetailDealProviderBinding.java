/*
 * Holds the views of the rental house deal provider section and one bindable
 * RentalHouseDetailResponse. A caller obtains the binding from a static factory, which resolves
 * item_rental_house_detail_deal_provider through the data binding library, and then passes a
 * detail to setRentalHouseDetail; its concrete implementation decides how the eight TextViews and
 * the ConstraintLayout reflect it. The short factory forms differ from the deprecated ones only in
 * supplying the default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public abstract class ItemRentalHouseDetailDealProviderBinding extends ViewDataBinding {

    @NonNull
    public final TextView credit;

    @NonNull
    public final ConstraintLayout dealLayout;

    @NonNull
    public final TextView idJysx;

    @NonNull
    public final TextView loan;

    @NonNull
    public final TextView txtCqxz;

    @NonNull
    public final TextView txtLoanway;

    @NonNull
    public final TextView txtOnly;

    @NonNull
    public final TextView txtQsyear;

    @NonNull
    public final TextView txtYear;

    /**
     * Marked bindable so the binding treats it as an observable property; protected so the
     * concrete setter can assign it.
     */
    @Bindable
    protected RentalHouseDetailResponse rentalHouseDetail;

    /**
     * Each view is stored in parameter order; eight are TextViews, so a reordered call would
     * compile but misassign them.
     */
    protected ItemRentalHouseDetailDealProviderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView credit, ConstraintLayout dealLayout, TextView idJysx,
        TextView loan, TextView txtCqxz, TextView txtLoanway, TextView txtOnly, TextView txtQsyear,
        TextView txtYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credit = credit;
        this.dealLayout = dealLayout;
        this.idJysx = idJysx;
        this.loan = loan;
        this.txtCqxz = txtCqxz;
        this.txtLoanway = txtLoanway;
        this.txtOnly = txtOnly;
        this.txtQsyear = txtQsyear;
        this.txtYear = txtYear;
    }

    /**
     * Reads the stored field only, so it is null until setRentalHouseDetail stores a value or
     * after null was set.
     */
    @Nullable
    public RentalHouseDetailResponse getRentalHouseDetail() {
        return rentalHouseDetail;
    }

    /**
     * Abstract, leaving storing the detail and refreshing the views to a concrete subclass; null
     * is accepted.
     */
    public abstract void setRentalHouseDetail(@Nullable RentalHouseDetailResponse rentalHouseDetail);

    @NonNull
    public static ItemRentalHouseDetailDealProviderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component registered via DataBindingUtil, or null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRentalHouseDetailDealProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and lacks parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRentalHouseDetailDealProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRentalHouseDetailDealProviderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here; inflateInternal attaches the result to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemRentalHouseDetailDealProviderBinding>inflateInternal(inflater, R.layout.item_rental_house_detail_deal_provider, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRentalHouseDetailDealProviderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemRentalHouseDetailDealProviderBinding>inflateInternal(inflater, R.layout.item_rental_house_detail_deal_provider, null, false, component);
    }

    @Deprecated
    public static ItemRentalHouseDetailDealProviderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding built for the view, and the cast holds only for views
        // inflated from this layout.
        return (ItemRentalHouseDetailDealProviderBinding)bind(component, view, R.layout.item_rental_house_detail_deal_provider);
    }
}

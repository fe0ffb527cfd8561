/*
 * Binds an owner certification list item made of a Guideline plus five id-prefixed and five
 * tv-prefixed TextViews, with no bindable variable, so any data must be written through the public
 * view fields. The static factories resolve the item_owner_certification layout through the data
 * binding library, the short forms supplying the default binding component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ItemOwnerCertificationBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView idApplyDate;

    @NonNull
    public final TextView idApplyHouseName;

    @NonNull
    public final TextView idApplyHouseSN;

    @NonNull
    public final TextView idApplyUserName;

    @NonNull
    public final TextView idOwnerType;

    @NonNull
    public final TextView tvApplyDate;

    @NonNull
    public final TextView tvApplyHouseName;

    @NonNull
    public final TextView tvApplyHouseSN;

    @NonNull
    public final TextView tvApplyUserName;

    @NonNull
    public final TextView tvOwnerType;

    /**
     * Arguments are assigned in order; ten of them are TextViews, so reordering parameters would
     * compile yet bind fields to the wrong views.
     */
    protected ItemOwnerCertificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline, TextView idApplyDate, TextView idApplyHouseName,
        TextView idApplyHouseSN, TextView idApplyUserName, TextView idOwnerType, TextView tvApplyDate,
        TextView tvApplyHouseName, TextView tvApplyHouseSN, TextView tvApplyUserName,
        TextView tvOwnerType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.idApplyDate = idApplyDate;
        this.idApplyHouseName = idApplyHouseName;
        this.idApplyHouseSN = idApplyHouseSN;
        this.idApplyUserName = idApplyUserName;
        this.idOwnerType = idOwnerType;
        this.tvApplyDate = tvApplyDate;
        this.tvApplyHouseName = tvApplyHouseName;
        this.tvApplyHouseSN = tvApplyHouseSN;
        this.tvApplyUserName = tvApplyUserName;
        this.tvOwnerType = tvOwnerType;
    }

    @NonNull
    public static ItemOwnerCertificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the item correct layout parameters
        // without adding it, which suits list adapters that attach rows themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root receives no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOwnerCertificationBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one, using the registered default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOwnerCertificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_owner_certification and returns the binding the library
        // creates for it.
        return ViewDataBinding.<ItemOwnerCertificationBinding>inflateInternal(inflater, R.layout.item_owner_certification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOwnerCertificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemOwnerCertificationBinding>inflateInternal(inflater, R.layout.item_owner_certification, null, false, component);
    }

    @Deprecated
    public static ItemOwnerCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create; the cast assumes the view was
        // inflated from this layout.
        return (ItemOwnerCertificationBinding)bind(component, view, R.layout.item_owner_certification);
    }
}

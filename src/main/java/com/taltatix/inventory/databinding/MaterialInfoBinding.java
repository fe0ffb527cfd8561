/*
 * Exposes the seventeen views of one layout as public final fields and provides static bind and
 * inflate entry points tied to AppResources.LayoutIds.x1. The public overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding and cast the returned binding. A subclass finds the views; this class only
 * stores what it is given and never updates it.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

abstract public class MaterialInfoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout brand;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout inStockUnitPrice;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout isValid;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout lockStockCount;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout model;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout realStockCount;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout specification;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout stockCount;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout stockMaxCount;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout stockMinCount;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout stockPriceAmount;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout subject;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout type;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout unit;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout wareHouseName;
    @androidx.annotation.NonNull
    public final ImageView materialPic;
    @androidx.annotation.NonNull
    public final TextView materialName;

    /**
     * Parameter names match the field names one for one, but the subclass still supplies them by
     * position; fifteen share the type CommLeftAndRightTextLayout, so swapping two arguments
     * compiles and stores the wrong view in a field.
     */
    protected MaterialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommLeftAndRightTextLayout brand
        , CommLeftAndRightTextLayout inStockUnitPrice
        , CommLeftAndRightTextLayout isValid
        , CommLeftAndRightTextLayout lockStockCount
        , CommLeftAndRightTextLayout model
        , CommLeftAndRightTextLayout realStockCount
        , CommLeftAndRightTextLayout specification
        , CommLeftAndRightTextLayout stockCount
        , CommLeftAndRightTextLayout stockMaxCount
        , CommLeftAndRightTextLayout stockMinCount
        , CommLeftAndRightTextLayout stockPriceAmount
        , CommLeftAndRightTextLayout subject
        , CommLeftAndRightTextLayout type
        , CommLeftAndRightTextLayout unit
        , CommLeftAndRightTextLayout wareHouseName
        , ImageView materialPic
        , TextView materialName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brand = brand;
        this.inStockUnitPrice = inStockUnitPrice;
        this.isValid = isValid;
        this.lockStockCount = lockStockCount;
        this.model = model;
        this.realStockCount = realStockCount;
        this.specification = specification;
        this.stockCount = stockCount;
        this.stockMaxCount = stockMaxCount;
        this.stockMinCount = stockMinCount;
        this.stockPriceAmount = stockPriceAmount;
        this.subject = subject;
        this.type = type;
        this.unit = unit;
        this.wareHouseName = wareHouseName;
        this.materialPic = materialPic;
        this.materialName = materialName;
    }

    /**
     * Attaches to a view already inflated from AppResources.LayoutIds.x1 rather than inflating a
     * new one, with the default binding component.
     */
    public static MaterialInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaterialInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by layout id; the cast fails with
        // ClassCastException if it yields a different type.
        return (MaterialInfoBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.x1);
    }


    @androidx.annotation.NonNull
    public static MaterialInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload, so the result has no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MaterialInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; it supplies layout parameters and, when attachToRoot is true, receives
        // the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MaterialInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path ends here or in the overload below, and both inflate the same layout
        // id.
        return (MaterialInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.x1, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MaterialInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (MaterialInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.x1, null, false, component);
    }
}

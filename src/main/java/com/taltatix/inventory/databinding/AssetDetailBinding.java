/*
 * Holds references to the twenty-two views of one layout and offers static factories that either
 * wrap an already inflated view or inflate the layout afresh. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the layout id
 * AppResources.LayoutIds.K1 and casts the result to this type. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor, which only stores them.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.inventory.AppResources;
import com.youth.banner.Banner;

abstract public class AssetDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Banner banner;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout brand;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout assetsCode;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout model;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout materialName;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout materialProperty;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout specification;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout categoryName;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout stockCount;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout department;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout entryPrice;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout createdAt;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout inventoryUser;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout location;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout remark;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout stockStaff;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout warehouseName;
    @androidx.annotation.NonNull
    public final TextView editCount;
    @androidx.annotation.NonNull
    public final TextView editDept;
    @androidx.annotation.NonNull
    public final TextView editEntryPrice;
    @androidx.annotation.NonNull
    public final TextView editLocation;
    @androidx.annotation.NonNull
    public final TextView editUser;

    /**
     * Arguments are stored by position, not by name, so several land in differently named fields:
     * assertOwner goes to materialProperty, entryTime to createdAt, responsibilityPerson to
     * stockStaff and wareHouse to warehouseName. All sixteen SettingRelativeLayout parameters
     * share one type, so the compiler cannot catch two of them being swapped here or in a
     * subclass's super call; the wrong view would silently end up in a field.
     */
    protected AssetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , SettingRelativeLayout assertBrand
        , SettingRelativeLayout assertCode
        , SettingRelativeLayout assertModel
        , SettingRelativeLayout assertName
        , SettingRelativeLayout assertOwner
        , SettingRelativeLayout assertSpec
        , SettingRelativeLayout assertType
        , SettingRelativeLayout count
        , SettingRelativeLayout dept
        , SettingRelativeLayout entryPrice
        , SettingRelativeLayout entryTime
        , SettingRelativeLayout inventoryUser
        , SettingRelativeLayout location
        , SettingRelativeLayout remark
        , SettingRelativeLayout responsibilityPerson
        , SettingRelativeLayout wareHouse
        , TextView editCount
        , TextView editDept
        , TextView editEntryPrice
        , TextView editLocation
        , TextView editUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.brand = assertBrand;
        this.assetsCode = assertCode;
        this.model = assertModel;
        this.materialName = assertName;
        this.materialProperty = assertOwner;
        this.specification = assertSpec;
        this.categoryName = assertType;
        this.stockCount = count;
        this.department = dept;
        this.entryPrice = entryPrice;
        this.createdAt = entryTime;
        this.inventoryUser = inventoryUser;
        this.location = location;
        this.remark = remark;
        this.stockStaff = responsibilityPerson;
        this.warehouseName = wareHouse;
        this.editCount = editCount;
        this.editDept = editDept;
        this.editEntryPrice = editEntryPrice;
        this.editLocation = editLocation;
        this.editUser = editUser;
    }

    /**
     * Wraps a view already inflated from AppResources.LayoutIds.K1 instead of inflating a new one,
     * using the default binding component.
     */
    public static AssetDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssetDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view; the cast
        // throws ClassCastException if the result is not an AssetDetailBinding.
        return (AssetDetailBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.K1);
    }


    @androidx.annotation.NonNull
    public static AssetDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the inflated view has no parent and is not
        // attached to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AssetDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component; when attachToRoot is true
        // the new view is added to root, and when root is null attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static AssetDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (AssetDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.K1, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static AssetDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false leaves the caller to add the returned root view,
        // and the layout parameters on the layout's outer element are not resolved against any
        // parent.
        return (AssetDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.K1, null, false, component);
    }
}

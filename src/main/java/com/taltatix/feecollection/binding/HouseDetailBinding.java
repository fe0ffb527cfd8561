/*
 * Abstract binding for the R2.LayoutIds.house_detail layout, exposing seven views as final public
 * fields. These are a divider View, four SettingRelativeLayouts (createTimeLayout,
 * houseOwnerLayout, leaderNameLayout, ownerPhoneLayout) and TextViews houseName and status. A
 * subclass finds these views and passes them to the protected constructor in a fixed order. The
 * inflate overloads build house_detail through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated view through ViewDataBinding.bind. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class HouseDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View divideLine;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout createTimeLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout houseOwnerLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout leaderNameLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout ownerPhoneLayout;

    @androidx.annotation.NonNull
    public final TextView houseName;

    @androidx.annotation.NonNull
    public final TextView status;

    /**
     * Arguments are stored as given with no null check, so the NonNull annotations hold only if
     * the subclass found every view. The order must match the subclass's call: four parameters
     * share SettingRelativeLayout and two share TextView, so a swap would still compile but bind
     * the wrong views.
     */
    protected HouseDetailBinding(Object _bindingComponent, View _root,
       int _localFieldCount, View divideLine, SettingRelativeLayout createTimeLayout,
       SettingRelativeLayout houseOwnerLayout, SettingRelativeLayout leaderNameLayout,
       SettingRelativeLayout ownerPhoneLayout, TextView houseName, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine = divideLine;
        this.createTimeLayout = createTimeLayout;
        this.houseOwnerLayout = houseOwnerLayout;
        this.leaderNameLayout = leaderNameLayout;
        this.ownerPhoneLayout = ownerPhoneLayout;
        this.houseName = houseName;
        this.status = status;
    }

    @androidx.annotation.NonNull
    public static HouseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static HouseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Passing null as parent and false for attach returns the detached root for the caller to
        // add; the cast fails with ClassCastException if house_detail is bound to another type.
        return (HouseDetailBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.house_detail, null, false, component);
    }

    @androidx.annotation.NonNull
    public static HouseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static HouseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // When a root is given, it supplies layout parameters, and attachToRoot decides whether
        // the inflated view is also added to it.
        return (HouseDetailBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.house_detail, root, attachToRoot, component);
    }

    public static HouseDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseDetailBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast expects the view to come from house_detail.
        return (HouseDetailBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.house_detail);
    }
}

/*
 * Groups the views of the house owner settings layout behind public fields: four
 * SettingRelativeLayout rows, a KQCountDownTimerWidget, a divider view and two text views. An
 * instance comes either from inflating the layout given by R2.LayoutIds.houseOwnerSetting or from
 * binding a tree already inflated from it. The data-binding library returns the concrete subclass,
 * and the constructor below only stores the views it is passed. No binding variables are declared
 * in this class, so screen code updates these views directly through the fields.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQCountDownTimerWidget;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class HouseOwnerSettingBinding extends ViewDataBinding {
    @NonNull
    public final View divideLine;
    @NonNull
    public final KQCountDownTimerWidget countDownTimer;
    @NonNull
    public final SettingRelativeLayout houseOwnerRow;
    @NonNull
    public final SettingRelativeLayout ownerPhoneRow;
    @NonNull
    public final SettingRelativeLayout reserveHouseRow;
    @NonNull
    public final SettingRelativeLayout reserveTimeRow;
    @NonNull
    public final TextView applyTypeText;
    @NonNull
    public final TextView statusText;

    /**
     * Takes the divider, the timer, the four rows, then the two texts, and stores each unchanged.
     * The four SettingRelativeLayout arguments share a type, so passing them in another order
     * compiles but gives each row field the wrong view.
     */
    protected HouseOwnerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View mDivideLine,
                                       KQCountDownTimerWidget mKQCountDownTimerWidget,
                                       SettingRelativeLayout mSrlHouseOwner,
                                       SettingRelativeLayout mSrlOwnerPhone,
                                       SettingRelativeLayout mSrlReserveHouse,
                                       SettingRelativeLayout mSrlReserveTime,
                                       TextView mTvApplyType, TextView mTvStatus) {
        // Hands the component, root and observed-field count to ViewDataBinding before the view
        // fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine = mDivideLine;
        this.countDownTimer = mKQCountDownTimerWidget;
        this.houseOwnerRow = mSrlHouseOwner;
        this.ownerPhoneRow = mSrlOwnerPhone;
        this.reserveHouseRow = mSrlReserveHouse;
        this.reserveTimeRow = mSrlReserveTime;
        this.applyTypeText = mTvApplyType;
        this.statusText = mTvStatus;
    }

    /**
     * Inflates with no parent and the default component, which is null unless set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static HouseOwnerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HouseOwnerSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Root null and attach false, so the returned root view is detached and the caller must
        // add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.houseOwnerSetting, null, false, component);
    }

    /**
     * Delegates with the default component. The parent supplies layout params, and the tree is
     * added to it only when attachToRoot is true.
     */
    @NonNull
    public static HouseOwnerSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HouseOwnerSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        // Both inflate paths end here with the same layout id, so every instance exposes the same
        // set of views.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.houseOwnerSetting, root, attachToRoot, component);
    }

    /**
     * For a tree already inflated from this layout; view must be its root.
     */
    public static HouseOwnerSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseOwnerSettingBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The library returns ViewDataBinding, so the result is cast; the layout id chooses the
        // subclass it builds.
        return (HouseOwnerSettingBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.houseOwnerSetting);
    }
}

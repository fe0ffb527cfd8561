/*
 * Declares the abstract binding for the fragment_mine layout. Public final fields hold the views
 * handed to the constructor, and a protected viewModel holds the MineViewModel that subclasses
 * assign through setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout, and the shorter forms supply DataBindingUtil's default component. bind wraps an
 * already inflated view the same way and returns the result typed as this class.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.main.me.MineViewModel;
import com.pelmeza.housekeeper.widget.UserTagLayout;
import com.willy.ratingbar.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final UserTagLayout tagLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout likeCountLayout;

    @NonNull
    public final LinearLayout propertyFeeRateLayout;

    @NonNull
    public final LinearLayout satisfactionLayout;

    @NonNull
    public final LinearLayout managerHouseLayout;

    @NonNull
    public final LinearLayout managerPeopleLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout occupancyLayout;

    @NonNull
    public final TextView occupancyRateText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final BaseRatingBar ratingBar;

    @NonNull
    public final TextView satisfiedRateText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView seizureRateText;

    @NonNull
    public final RelativeLayout settingLayout;

    @Bindable
    protected MineViewModel viewModel;

    /**
     * Parameter names follow the layout's view ids, while fields use descriptive names; for
     * example, ll1 becomes firstLayout and flowTagLayout becomes tagLayout. Views are paired by
     * position, so reordering parameters of the same type would silently swap views between
     * fields.
     */
    protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView card
            , UserTagLayout flowTagLayout
            , ImageView icon
            , LinearLayout ll1
            , LinearLayout ll2
            , LinearLayout mLLLikeCount
            , LinearLayout mLLPropertyFeeRate
            , LinearLayout mLLSatisfaction
            , LinearLayout managerHouseList
            , LinearLayout managerPeopleList
            , TextView name
            , LinearLayout occupancyList
            , TextView occupancyRate
            , TextView phone
            , CircleImageView profileImage
            , BaseRatingBar ratingBar
            , TextView satisfiedRate
            , TextView score
            , TextView seizureRate
            , RelativeLayout setting
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, passed straight
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = card;
        this.tagLayout = flowTagLayout;
        this.iconImage = icon;
        this.firstLayout = ll1;
        this.secondLayout = ll2;
        this.likeCountLayout = mLLLikeCount;
        this.propertyFeeRateLayout = mLLPropertyFeeRate;
        this.satisfactionLayout = mLLSatisfaction;
        this.managerHouseLayout = managerHouseList;
        this.managerPeopleLayout = managerPeopleList;
        this.nameText = name;
        this.occupancyLayout = occupancyList;
        this.occupancyRateText = occupancyRate;
        this.phoneText = phone;
        this.profileImage = profileImage;
        this.ratingBar = ratingBar;
        this.satisfiedRateText = satisfiedRate;
        this.scoreText = score;
        this.seizureRateText = seizureRate;
        this.settingLayout = setting;
    }

    /**
     * Subclasses implement this method, and getViewModel returns whatever they stored in
     * viewModel.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        // Returns null when no view model has been assigned.
        return this.viewModel;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument overload with the default component, which
        // inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflated views take layout params from the parent even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.fragment_mine is what ties this class to its layout, here and in the overloads
        // below, so the class and the layout must change together.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot set to false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static MineFragmentBinding bind(@NonNull View view) {
        // Uses the default component and relies on the cast in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding created for view belongs to fragment_mine.
        return (MineFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
    }
}

/*
 * Base binding for the act_house_detail screen. It holds the avatar, status labels, tab strip and
 * pager of that layout as public final fields, plus one bindable HouseDetailViewModel. Concrete
 * subclasses implement setHouseDetail and push the model into the views. This class only stores
 * the views, returns the last model, and routes every inflate and bind overload to ViewDataBinding
 * with the act_house_detail layout and, unless one is given, the default component from
 * DataBindingUtil.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.taltatix.house.contacts2.HouseDetailViewModel;
import com.pelmeza.basecore.NiceImageView;

public abstract class ActHouseDetailBinding extends ViewDataBinding {
    @NonNull
    public final NiceImageView avatar;
    @NonNull
    public final ConstraintLayout baseInfoLayout;
    @NonNull
    public final CommTitleLayout titleLayout;
    @NonNull
    public final HorizontalScrollView houseStatusScroll;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView deliveryStatus;
    @NonNull
    public final TextView foreclosureStatus;
    @NonNull
    public final TextView memberManager;
    @NonNull
    public final TextView mortgageStatus;
    @NonNull
    public final TextView saleStatus;
    @NonNull
    public final TextView roomInfo;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Stays null until a subclass setter stores a model. getHouseDetail returns it unchanged, so
     * callers must handle null.
     */
    @Bindable
    protected HouseDetailViewModel mHouseDetail;

    /**
     * Parameter names differ from field names: mClBaseInfo becomes baseInfoLayout, mIvMore becomes
     * moreIcon, viewpager becomes viewPager. Views arrive by position, so reordering the
     * parameters would silently swap same-typed views such as the five status TextViews without
     * any compile error.
     */
    protected ActHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, NiceImageView avatar, ConstraintLayout mClBaseInfo, CommTitleLayout mCommTitleLayout, HorizontalScrollView mHsvHouseStatus, ImageView mIvMore, TextView mTvDeliveryStatus, TextView mTvForeclosureStatus, TextView mTvMemberManager, TextView mTvMortgageStatus, TextView mTvSaleStatus, TextView roomInfo, TabLayout tabLayout, TextView userName, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.baseInfoLayout = mClBaseInfo;
        this.titleLayout = mCommTitleLayout;
        this.houseStatusScroll = mHsvHouseStatus;
        this.moreIcon = mIvMore;
        this.deliveryStatus = mTvDeliveryStatus;
        this.foreclosureStatus = mTvForeclosureStatus;
        this.memberManager = mTvMemberManager;
        this.mortgageStatus = mTvMortgageStatus;
        this.saleStatus = mTvSaleStatus;
        this.roomInfo = roomInfo;
        this.tabLayout = tabLayout;
        this.userName = userName;
        this.viewPager = viewpager;
    }

    /**
     * Abstract. The concrete binding decides how a new or null model reaches the views.
     */
    public abstract void setHouseDetail(@Nullable HouseDetailViewModel houseDetail);

    @Nullable
    public HouseDetailViewModel getHouseDetail() {
        return this.mHouseDetail;
    }

    /**
     * Uses the default component. The overload below inflates with no parent and without
     * attaching.
     */
    @NonNull
    public static ActHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActHouseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_house_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Even when attachToRoot is false, root still supplies layout params to the inflated view.
        return (ActHouseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_house_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an act_house_detail layout, because the result of
     * ViewDataBinding.bind is cast to this type.
     */
    public static ActHouseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActHouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActHouseDetailBinding) ViewDataBinding.bind(component, view, R.layout.act_house_detail);
    }
}

/*
 * Binds the fragment_mine_1 layout to an object that keeps a public final reference to each of its
 * named views, grouped into personal, project, service, user-info and ticket sections plus the
 * security and setting rows. The abstract class only stores the views. Its static bind and inflate
 * methods pass the work to the data binding library, which builds the concrete binding and hands
 * the views to the protected constructor. Every entry point ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout id. The default binding component from
 * DataBindingUtil is used unless the caller supplies one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.guanjia.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Callers read views straight from these fields once a binding exists, so no findViewById lookups
 * are needed. Every field is final and marked non-null, so the view it points at is fixed for the
 * life of the binding object.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout houseInfoCompleteRateLayout;

    @NonNull
    public final TextView houseInfoCompleteRateText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView jobNumText;

    @NonNull
    public final TextView jobTitleText;

    @NonNull
    public final TextView manageAreaConsultCountText;

    @NonNull
    public final LinearLayout manageAreaConsultCountLayout;

    @NonNull
    public final TextView manageAreaReportRepairCountText;

    @NonNull
    public final LinearLayout manageAreaReportRepairCountLayout;

    @NonNull
    public final TextView manageHouseCountText;

    @NonNull
    public final LinearLayout manageHouseCountLayout;

    @NonNull
    public final TextView manageHouseOwnerCountText;

    @NonNull
    public final LinearLayout manageHouseOwnerCountLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView occupancyRateText;

    @NonNull
    public final TextView occupancyRateUnitText;

    @NonNull
    public final LinearLayout occupancyRateLayout;

    @NonNull
    public final KQUserPortraitWidget portrait;

    @NonNull
    public final TextView payCalledAmountText;

    @NonNull
    public final TextView payCalledAmountUnitText;

    @NonNull
    public final LinearLayout payCalledAmountLayout;

    @NonNull
    public final TextView payCalledSuccessCountText;

    @NonNull
    public final LinearLayout payCalledSuccessCountLayout;

    @NonNull
    public final TextView payCalledTotalCountText;

    @NonNull
    public final TextView phoneText;

    /**
     * Held as the library's base rating bar type, so only members declared on BaseRatingBar are
     * reachable without a cast.
     */
    @NonNull
    public final BaseRatingBar ratingBar;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ConstraintLayout personalInfoLayout;

    @NonNull
    public final TextView projectText;

    @NonNull
    public final TextView projectBillAreaAmountText;

    @NonNull
    public final LinearLayout projectBillAreaAmountLayout;

    @NonNull
    public final TextView projectBuildingAreaAmountText;

    @NonNull
    public final LinearLayout projectBuildingAreaAmountLayout;

    @NonNull
    public final TextView projectHouseCountText;

    @NonNull
    public final LinearLayout projectHouseCountLayout;

    @NonNull
    public final TextView projectHouseOwnerCountText;

    @NonNull
    public final LinearLayout projectHouseOwnerCountLayout;

    @NonNull
    public final TextView projectIdleHouseCountText;

    @NonNull
    public final LinearLayout projectIdleHouseLayout;

    @NonNull
    public final LinearLayout projectInfoLayout1;

    @NonNull
    public final LinearLayout projectInfoLayout2;

    @NonNull
    public final LinearLayout projectInfoLayout3;

    /**
     * Container for the project section; projectInfoLayout1 to projectInfoLayout3 are separate
     * fields, not an array, so each row is reached by its own name.
     */
    @NonNull
    public final ConstraintLayout projectInfoLayout;

    @NonNull
    public final TextView serviceHouseInfoCompleteRateText;

    @NonNull
    public final LinearLayout serviceHouseInfoCompleteRateLayout;

    @NonNull
    public final LinearLayout serviceInfoLayout1;

    /**
     * A different view from serviceInfoLayout1; the constructor fills each from its own parameter,
     * so mixing up the two names changes which row is touched.
     */
    @NonNull
    public final LinearLayout serviceInfoLayout11;

    @NonNull
    public final LinearLayout serviceInfoLayout2;

    @NonNull
    public final TextView serviceScoreText;

    /**
     * Container for the service section that holds serviceInfoLayout1, serviceInfoLayout11 and
     * serviceInfoLayout2 alongside the score and rate texts.
     */
    @NonNull
    public final ConstraintLayout serviceInfoLayout;

    @NonNull
    public final TextView serviceUserInfoCompleteRateText;

    @NonNull
    public final LinearLayout serviceUserInfoCompleteRateLayout;

    @NonNull
    public final RelativeLayout securityLayout;

    @NonNull
    public final RelativeLayout settingLayout;

    @NonNull
    public final TextView switchProjectText;

    @NonNull
    public final TextView todayConsultCountText;

    @NonNull
    public final LinearLayout todayConsultCountLayout;

    @NonNull
    public final TextView todayFinishTicketCountText;

    @NonNull
    public final LinearLayout todayFinishTicketCountLayout;

    @NonNull
    public final TextView todayFinishTicketHourText;

    @NonNull
    public final TextView todayFinishTicketHourUnitText;

    @NonNull
    public final LinearLayout todayFinishTicketHourLayout;

    @NonNull
    public final TextView todayReportRepairCountText;

    @NonNull
    public final LinearLayout todayReportRepairCountLayout;

    /**
     * Typed as plain View, so only View methods such as visibility or padding are available on it
     * without a cast.
     */
    @NonNull
    public final View topBarView;

    @NonNull
    public final LinearLayout ticketInfoLayout;

    @NonNull
    public final TextView cardText;

    @NonNull
    public final TextView userInfoCompleteRateText;

    @NonNull
    public final LinearLayout userInfoCompleteRateLayout;

    /**
     * Divider views are plain View fields too; they carry no text or state of their own.
     */
    @NonNull
    public final View divideLine2;

    @NonNull
    public final ConstraintLayout userInfoLayout;

    @NonNull
    public final View divideLine1;

    /**
     * Parameters follow a different order from the field declarations. Many share a type, such as
     * about forty LinearLayouts and about forty TextViews, so passing two of them in swapped order
     * still compiles and silently binds the wrong view to a field. The caller must keep the exact
     * parameter order.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
            ImageView secondIcon, BaseRatingBar ratingBar, ConstraintLayout personalInfoLayout,
            ConstraintLayout projectInfoLayout, ConstraintLayout serviceInfoLayout, ConstraintLayout userInfoLayout,
            View divideLine1, View divideLine2, ImageView arrowIcon, KQUserPortraitWidget portrait,
            LinearLayout houseInfoCompleteRateLayout, LinearLayout manageAreaConsultCountLayout,
            LinearLayout manageAreaReportRepairCountLayout, LinearLayout manageHouseCountLayout,
            LinearLayout manageHouseOwnerCountLayout, LinearLayout occupancyRateLayout,
            LinearLayout payCalledAmountLayout, LinearLayout payCalledSuccessCountLayout,
            LinearLayout projectBillAreaAmountLayout, LinearLayout projectBuildingAreaAmountLayout,
            LinearLayout projectHouseCountLayout, LinearLayout projectHouseOwnerCountLayout,
            LinearLayout projectIdleHouseLayout, LinearLayout projectInfoLayout1, LinearLayout projectInfoLayout2,
            LinearLayout projectInfoLayout3, LinearLayout serviceHouseInfoCompleteRateLayout,
            LinearLayout serviceInfoLayout1, LinearLayout serviceInfoLayout11, LinearLayout serviceInfoLayout2,
            LinearLayout serviceUserInfoCompleteRateLayout, LinearLayout ticketInfoLayout,
            LinearLayout todayConsultCountLayout, LinearLayout todayFinishTicketCountLayout,
            LinearLayout todayFinishTicketHourLayout, LinearLayout todayReportRepairCountLayout,
            LinearLayout userInfoCompleteRateLayout, RelativeLayout securityLayout, RelativeLayout settingLayout,
            TextView cardText, TextView houseInfoCompleteRateText, TextView jobNumText, TextView jobTitleText,
            TextView manageAreaConsultCountText, TextView manageAreaReportRepairCountText,
            TextView manageHouseCountText, TextView manageHouseOwnerCountText, TextView nameText,
            TextView occupancyRateText, TextView occupancyRateUnitText, TextView payCalledAmountText,
            TextView payCalledAmountUnitText, TextView payCalledSuccessCountText, TextView payCalledTotalCountText,
            TextView phoneText, TextView projectText, TextView projectBillAreaAmountText,
            TextView projectBuildingAreaAmountText, TextView projectHouseCountText,
            TextView projectHouseOwnerCountText, TextView projectIdleHouseCountText,
            TextView serviceHouseInfoCompleteRateText, TextView serviceScoreText,
            TextView serviceUserInfoCompleteRateText, TextView switchProjectText, TextView todayConsultCountText,
            TextView todayFinishTicketCountText, TextView todayFinishTicketHourText,
            TextView todayFinishTicketHourUnitText, TextView todayReportRepairCountText,
            TextView userInfoCompleteRateText, View topBarView) {
        // The call to super must come first. It records the binding component, the root view and
        // the count of local observable fields that ViewDataBinding tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.ratingBar = ratingBar;
        this.personalInfoLayout = personalInfoLayout;
        this.projectInfoLayout = projectInfoLayout;
        this.serviceInfoLayout = serviceInfoLayout;
        this.userInfoLayout = userInfoLayout;
        this.divideLine1 = divideLine1;
        this.divideLine2 = divideLine2;
        this.arrowIcon = arrowIcon;
        this.portrait = portrait;
        this.houseInfoCompleteRateLayout = houseInfoCompleteRateLayout;
        this.manageAreaConsultCountLayout = manageAreaConsultCountLayout;
        this.manageAreaReportRepairCountLayout = manageAreaReportRepairCountLayout;
        this.manageHouseCountLayout = manageHouseCountLayout;
        this.manageHouseOwnerCountLayout = manageHouseOwnerCountLayout;
        this.occupancyRateLayout = occupancyRateLayout;
        this.payCalledAmountLayout = payCalledAmountLayout;
        this.payCalledSuccessCountLayout = payCalledSuccessCountLayout;
        this.projectBillAreaAmountLayout = projectBillAreaAmountLayout;
        this.projectBuildingAreaAmountLayout = projectBuildingAreaAmountLayout;
        this.projectHouseCountLayout = projectHouseCountLayout;
        this.projectHouseOwnerCountLayout = projectHouseOwnerCountLayout;
        this.projectIdleHouseLayout = projectIdleHouseLayout;
        this.projectInfoLayout1 = projectInfoLayout1;
        this.projectInfoLayout2 = projectInfoLayout2;
        this.projectInfoLayout3 = projectInfoLayout3;
        this.serviceHouseInfoCompleteRateLayout = serviceHouseInfoCompleteRateLayout;
        this.serviceInfoLayout1 = serviceInfoLayout1;
        this.serviceInfoLayout11 = serviceInfoLayout11;
        this.serviceInfoLayout2 = serviceInfoLayout2;
        this.serviceUserInfoCompleteRateLayout = serviceUserInfoCompleteRateLayout;
        this.ticketInfoLayout = ticketInfoLayout;
        this.todayConsultCountLayout = todayConsultCountLayout;
        this.todayFinishTicketCountLayout = todayFinishTicketCountLayout;
        this.todayFinishTicketHourLayout = todayFinishTicketHourLayout;
        this.todayReportRepairCountLayout = todayReportRepairCountLayout;
        this.userInfoCompleteRateLayout = userInfoCompleteRateLayout;
        this.securityLayout = securityLayout;
        this.settingLayout = settingLayout;
        this.cardText = cardText;
        this.houseInfoCompleteRateText = houseInfoCompleteRateText;
        this.jobNumText = jobNumText;
        this.jobTitleText = jobTitleText;
        this.manageAreaConsultCountText = manageAreaConsultCountText;
        this.manageAreaReportRepairCountText = manageAreaReportRepairCountText;
        this.manageHouseCountText = manageHouseCountText;
        this.manageHouseOwnerCountText = manageHouseOwnerCountText;
        this.nameText = nameText;
        this.occupancyRateText = occupancyRateText;
        this.occupancyRateUnitText = occupancyRateUnitText;
        this.payCalledAmountText = payCalledAmountText;
        this.payCalledAmountUnitText = payCalledAmountUnitText;
        this.payCalledSuccessCountText = payCalledSuccessCountText;
        this.payCalledTotalCountText = payCalledTotalCountText;
        this.phoneText = phoneText;
        this.projectText = projectText;
        this.projectBillAreaAmountText = projectBillAreaAmountText;
        this.projectBuildingAreaAmountText = projectBuildingAreaAmountText;
        this.projectHouseCountText = projectHouseCountText;
        this.projectHouseOwnerCountText = projectHouseOwnerCountText;
        this.projectIdleHouseCountText = projectIdleHouseCountText;
        this.serviceHouseInfoCompleteRateText = serviceHouseInfoCompleteRateText;
        this.serviceScoreText = serviceScoreText;
        this.serviceUserInfoCompleteRateText = serviceUserInfoCompleteRateText;
        this.switchProjectText = switchProjectText;
        this.todayConsultCountText = todayConsultCountText;
        this.todayFinishTicketCountText = todayFinishTicketCountText;
        this.todayFinishTicketHourText = todayFinishTicketHourText;
        this.todayFinishTicketHourUnitText = todayFinishTicketHourUnitText;
        this.todayReportRepairCountText = todayReportRepairCountText;
        this.userInfoCompleteRateText = userInfoCompleteRateText;
        this.topBarView = topBarView;
    }

    /**
     * Shortcut for binding an existing view hierarchy with the default component. The view passed
     * in should be the root of a fragment_mine_1 hierarchy, because the lookup is keyed on that
     * layout id.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding that the library creates for fragment_mine_1 being a
        // subclass of FragmentMineBinding; a view from another layout would not give one.
        return (FragmentMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine_1);
    }

    /**
     * Goes through the deprecated two-argument inflate, which passes a null parent and false for
     * attaching. The new root therefore gets no layout params from a parent and is not added to
     * any view group.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Root may be null only when attachToRoot is false. When attachToRoot is true, the inflated
     * hierarchy is added to root inside inflateInternal.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads meet here or in the overload below, so a change of layout id must
        // be made in each of the three places that name R.layout.fragment_mine_1.
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attaching; the caller must add
        // the returned root view to a parent itself.
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_1, null, false, component);
    }
}

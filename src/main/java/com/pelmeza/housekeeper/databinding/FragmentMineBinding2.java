/*
 * Holds the view handles for the fragment_mine_2 layout together with the static entry points that
 * produce them. Callers either bind an already inflated root or inflate a new one, and every
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.fragment_mine_2 and a
 * binding component, using DataBindingUtil's default component when none is passed. The concrete
 * instance returned there calls the protected constructor with one view per field. From then on
 * the fields are final and read directly by the screen's code, and this class keeps no variables
 * or dirty state of its own.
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

import com.taltatix.guanjia.R;
import com.willy.ratingbar.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**我的UI组合
 */
public abstract class FragmentMineBinding2 extends ViewDataBinding {
    /**
     * Filled from the constructor's icon parameter, while ivCheckIconSecond comes from icon1, so
     * the two image views are told apart only by argument position.
     */
    @NonNull
    public final ImageView ivCheckIcon;
    @NonNull
    public final ImageView ivCheckIconSecond;
    /**
     * Declared as the willy ratingbar library's BaseRatingBar rather than the platform RatingBar,
     * so the rating is set through that library's API.
     */
    @NonNull
    public final BaseRatingBar ratingBar;
    @NonNull
    public final ConstraintLayout clPersonalInfo;
    @NonNull
    public final ConstraintLayout clProjectInfo;
    @NonNull
    public final ConstraintLayout clServiceInfo;
    @NonNull
    public final ConstraintLayout clUserInfo;
    /**
     * Typed as plain View, so only View methods such as visibility and background are available on
     * these two fields.
     */
    @NonNull
    public final View divideLine1;
    @NonNull
    public final View divideLine2;
    @NonNull
    public final ImageView ivArrow;
    /**
     * CircleImageView from the hdodenhof library extends ImageView, so ordinary ImageView
     * image-setting calls work on the portrait.
     */
    @NonNull
    public final CircleImageView ivPortrait;
    /**
     * The ll-prefixed containers and the tv-prefixed text views share name stems but arrive in
     * separate runs of constructor parameters; adding a pair means inserting one parameter in each
     * run at matching positions.
     */
    @NonNull
    public final LinearLayout llManageAreaConsultCount;
    @NonNull
    public final LinearLayout llManageAreaReportRepairCount;
    @NonNull
    public final LinearLayout llManageHouseCount;
    @NonNull
    public final LinearLayout llManageHouseOwnerCount;
    @NonNull
    public final LinearLayout llOccupancyRate;
    @NonNull
    public final LinearLayout llPayCalledAmount;
    @NonNull
    public final LinearLayout llPayCalledSuccessCount;
    @NonNull
    public final LinearLayout llProjectBillAreaAmount;
    @NonNull
    public final LinearLayout llProjectHouseCount;
    @NonNull
    public final LinearLayout llProjectHouseOwnerCount;
    @NonNull
    public final LinearLayout llProjectIdleHouse;
    @NonNull
    public final LinearLayout llProjectInfoLayout1;
    @NonNull
    public final LinearLayout llProjectInfoLayout2;
    @NonNull
    public final LinearLayout llServiceInfoLayout1;
    @NonNull
    public final LinearLayout llServiceInfoLayout11;
    @NonNull
    public final LinearLayout llServiceInfoLayout2;
    @NonNull
    public final LinearLayout llTicketInfo;
    @NonNull
    public final LinearLayout llTodayConsultCount;
    @NonNull
    public final LinearLayout llTodayFinishTicketCount;
    @NonNull
    public final LinearLayout llTodayFinishTicketHour;
    @NonNull
    public final LinearLayout llTodayReportRepairCount;
    /**
     * RelativeLayout rows are exposed as whole containers, so a caller can attach click handling
     * or toggle visibility for the entire row rather than for a child view.
     */
    @NonNull
    public final RelativeLayout rlSecurity;
    @NonNull
    public final RelativeLayout rlSetting;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvJobNum;
    @NonNull
    public final TextView tvJobTitle;
    @NonNull
    public final TextView tvManageAreaConsultCount;
    @NonNull
    public final TextView tvManageAreaReportRepairCount;
    @NonNull
    public final TextView tvManageHouseCount;
    @NonNull
    public final TextView tvManageHouseOwnerCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOccupancyRate;
    /**
     * The unit labels are separate TextViews from their values, so changing a value's text leaves
     * its unit untouched.
     */
    @NonNull
    public final TextView tvOccupancyRateUnit;
    @NonNull
    public final TextView tvPayCalledAmount;
    @NonNull
    public final TextView tvPayCalledAmountUnit;
    @NonNull
    public final TextView tvPayCalledSuccessCount;
    @NonNull
    public final TextView tvPayCalledTotalCount;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvProject;
    @NonNull
    public final TextView tvProjectBillAreaAmount;
    @NonNull
    public final TextView tvProjectHouseCount;
    @NonNull
    public final TextView tvProjectHouseOwnerCount;
    @NonNull
    public final TextView tvProjectIdleHouseCount;
    @NonNull
    public final TextView tvServiceScore;
    @NonNull
    public final TextView tvSwitchProject;
    @NonNull
    public final TextView tvTodayConsultCount;
    @NonNull
    public final TextView tvTodayFinishTicketCount;
    @NonNull
    public final TextView tvTodayFinishTicketHour;
    @NonNull
    public final TextView tvTodayFinishTicketHourUnit;
    @NonNull
    public final TextView tvTodayReportRepairCount;
    @NonNull
    public final View viewTopBar;

    /**
     * Parameters are positional: the instance that calls this constructor must pass views in
     * exactly this order, so adding, removing or reordering one needs the same change at that
     * call, or views end up in the wrong fields or fail their casts. _localFieldCount is forwarded
     * unchanged and tells the base class how many observable fields it tracks.
     */
    protected FragmentMineBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon
            , ImageView icon1 , BaseRatingBar mBaseRatingBar , ConstraintLayout mClPersonalInfo
            , ConstraintLayout mClProjectInfo , ConstraintLayout mClServiceInfo , ConstraintLayout mClUserInfo
            , View mDivideLine1 , View mDivideLine2 , ImageView mIvArrow , CircleImageView mIvPortrait
            , LinearLayout mLLManageAreaConsultCount , LinearLayout mLLManageAreaReportRepairCount
            , LinearLayout mLLManageHouseCount , LinearLayout mLLManageHouseOwnerCount
            , LinearLayout mLLOccupancyRate , LinearLayout mLLPayCalledAmount , LinearLayout mLLPayCalledSuccessCount
            , LinearLayout mLLProjectBillAreaAmount , LinearLayout mLLProjectHouseCount,
                                        LinearLayout mLLProjectHouseOwnerCount , LinearLayout mLLProjectIdleHouse
            , LinearLayout mLLProjectInfoLayout1 , LinearLayout mLLProjectInfoLayout2
            , LinearLayout mLLServiceInfoLayout1 , LinearLayout mLLServiceInfoLayout11
            , LinearLayout mLLServiceInfoLayout2 , LinearLayout mLLTicketInfo
            , LinearLayout mLLTodayConsultCount , LinearLayout mLLTodayFinishTicketCount
            , LinearLayout mLLTodayFinishTicketHour , LinearLayout mLLTodayReportRepairCount
            , RelativeLayout mRlSecurity , RelativeLayout mRlSetting , TextView mTvCard , TextView mTvJobNum
            , TextView mTvJobTitle , TextView mTvManageAreaConsultCount , TextView mTvManageAreaReportRepairCount
            , TextView mTvManageHouseCount , TextView mTvManageHouseOwnerCount , TextView mTvName
            , TextView mTvOccupancyRate , TextView mTvOccupancyRateUnit , TextView mTvPayCalledAmount
            , TextView mTvPayCalledAmountUnit , TextView mTvPayCalledSuccessCount
            , TextView mTvPayCalledTotalCount , TextView mTvPhone , TextView mTvProject
            , TextView mTvProjectBillAreaAmount , TextView mTvProjectHouseCount
            , TextView mTvProjectHouseOwnerCount , TextView mTvProjectIdleHouseCount
            , TextView mTvServiceScore , TextView mTvSwitchProject , TextView mTvTodayConsultCount
            , TextView mTvTodayFinishTicketCount , TextView mTvTodayFinishTicketHour
            , TextView mTvTodayFinishTicketHourUnit , TextView mTvTodayReportRepairCount
            , View viewTopBar
    ) {
        // The base constructor must run before any field is assigned; it receives the component
        // and the root view.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one reference, so the fields point at the same view objects that
        // live in the inflated hierarchy.
        this.ivCheckIcon = icon;
        this.ivCheckIconSecond = icon1;
        this.ratingBar = mBaseRatingBar;
        this.clPersonalInfo = mClPersonalInfo;
        this.clProjectInfo = mClProjectInfo;
        this.clServiceInfo = mClServiceInfo;
        this.clUserInfo = mClUserInfo;
        this.divideLine1 = mDivideLine1;
        this.divideLine2 = mDivideLine2;
        this.ivArrow = mIvArrow;
        this.ivPortrait = mIvPortrait;
        this.llManageAreaConsultCount = mLLManageAreaConsultCount;
        this.llManageAreaReportRepairCount = mLLManageAreaReportRepairCount;
        this.llManageHouseCount = mLLManageHouseCount;
        this.llManageHouseOwnerCount = mLLManageHouseOwnerCount;
        this.llOccupancyRate = mLLOccupancyRate;
        this.llPayCalledAmount = mLLPayCalledAmount;
        this.llPayCalledSuccessCount = mLLPayCalledSuccessCount;
        this.llProjectBillAreaAmount = mLLProjectBillAreaAmount;
        this.llProjectHouseCount = mLLProjectHouseCount;
        this.llProjectHouseOwnerCount = mLLProjectHouseOwnerCount;
        this.llProjectIdleHouse = mLLProjectIdleHouse;
        this.llProjectInfoLayout1 = mLLProjectInfoLayout1;
        this.llProjectInfoLayout2 = mLLProjectInfoLayout2;
        this.llServiceInfoLayout1 = mLLServiceInfoLayout1;
        this.llServiceInfoLayout11 = mLLServiceInfoLayout11;
        this.llServiceInfoLayout2 = mLLServiceInfoLayout2;
        this.llTicketInfo = mLLTicketInfo;
        this.llTodayConsultCount = mLLTodayConsultCount;
        this.llTodayFinishTicketCount = mLLTodayFinishTicketCount;
        this.llTodayFinishTicketHour = mLLTodayFinishTicketHour;
        this.llTodayReportRepairCount = mLLTodayReportRepairCount;
        this.rlSecurity = mRlSecurity;
        this.rlSetting = mRlSetting;
        this.tvCard = mTvCard;
        this.tvJobNum = mTvJobNum;
        this.tvJobTitle = mTvJobTitle;
        this.tvManageAreaConsultCount = mTvManageAreaConsultCount;
        this.tvManageAreaReportRepairCount = mTvManageAreaReportRepairCount;
        this.tvManageHouseCount = mTvManageHouseCount;
        this.tvManageHouseOwnerCount = mTvManageHouseOwnerCount;
        this.tvName = mTvName;
        this.tvOccupancyRate = mTvOccupancyRate;
        this.tvOccupancyRateUnit = mTvOccupancyRateUnit;
        this.tvPayCalledAmount = mTvPayCalledAmount;
        this.tvPayCalledAmountUnit = mTvPayCalledAmountUnit;
        this.tvPayCalledSuccessCount = mTvPayCalledSuccessCount;
        this.tvPayCalledTotalCount = mTvPayCalledTotalCount;
        this.tvPhone = mTvPhone;
        this.tvProject = mTvProject;
        this.tvProjectBillAreaAmount = mTvProjectBillAreaAmount;
        this.tvProjectHouseCount = mTvProjectHouseCount;
        this.tvProjectHouseOwnerCount = mTvProjectHouseOwnerCount;
        this.tvProjectIdleHouseCount = mTvProjectIdleHouseCount;
        this.tvServiceScore = mTvServiceScore;
        this.tvSwitchProject = mTvSwitchProject;
        this.tvTodayConsultCount = mTvTodayConsultCount;
        this.tvTodayFinishTicketCount = mTvTodayFinishTicketCount;
        this.tvTodayFinishTicketHour = mTvTodayFinishTicketHour;
        this.tvTodayFinishTicketHourUnit = mTvTodayFinishTicketHourUnit;
        this.tvTodayReportRepairCount = mTvTodayReportRepairCount;
        // The parameter viewTopBar shadows the field, so the this qualifier is required; without
        // it the final field would stay unassigned and the class would not compile.
        this.viewTopBar = viewTopBar;
    }

    /**
     * The view must be the root of a fragment_mine_2 inflation, since the binding is looked up by
     * that layout id.
     */
    public static FragmentMineBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets callers pass their own binding component; the one-argument overload supplies the
     * default instead.
     */
    @Deprecated
    public static FragmentMineBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the lookup yields the binding registered for fragment_mine_2.
        return (FragmentMineBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_mine_2);
    }

    /**
     * Delegates to the two-argument overload, which inflates with no parent and attachToRoot
     * false, so the root receives no parent LayoutParams.
     */
    @NonNull
    public static FragmentMineBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * LayoutParams for the new view.
     */
    @NonNull
    public static FragmentMineBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMineBinding2)inflateInternal(inflater, R.layout.fragment_mine_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag mean the caller must add the returned root to a hierarchy
        // itself.
        return (FragmentMineBinding2)inflateInternal(inflater, R.layout.fragment_mine_2, null, false, component);
    }
}

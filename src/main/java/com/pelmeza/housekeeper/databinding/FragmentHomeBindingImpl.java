/*
 * Binds a fragment layout of 73 views with ids under a NestedScrollView root to the
 * FragmentMineBinding fields. The static table gives each view id a slot, mapBindings walks the
 * inflated tree once to fill an array of 74 views, and the private constructor casts those slots
 * and hands them to the superclass in the order its parameters expect. There are no variables or
 * observed fields, so the dirty flags only track whether a rebind is pending: invalidateAll sets a
 * bit and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class FragmentHomeBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.mClUserInfo, 2);
        sViewsWithIds.put(R.id.mClPersonalInfo, 3);
        sViewsWithIds.put(R.id.mKQPortrait, 4);
        sViewsWithIds.put(R.id.mTvName, 5);
        sViewsWithIds.put(R.id.mTvJobTitle, 6);
        sViewsWithIds.put(R.id.mTvJobNum, 7);
        sViewsWithIds.put(R.id.mTvPhone, 8);
        sViewsWithIds.put(R.id.mIvArrow, 9);
        sViewsWithIds.put(R.id.mClProjectInfo, 10);
        sViewsWithIds.put(R.id.mTvSwitchProject, 11);
        sViewsWithIds.put(R.id.mTvProject, 12);
        sViewsWithIds.put(R.id.mDivideLine1, 13);
        sViewsWithIds.put(R.id.mLLProjectInfoLayout1, 14);
        sViewsWithIds.put(R.id.mLLProjectHouseCount, 15);
        sViewsWithIds.put(R.id.mTvProjectHouseCount, 16);
        sViewsWithIds.put(R.id.mLLProjectHouseOwnerCount, 17);
        sViewsWithIds.put(R.id.mTvProjectHouseOwnerCount, 18);
        sViewsWithIds.put(R.id.mLLProjectIdleHouse, 19);
        sViewsWithIds.put(R.id.mTvProjectIdleHouseCount, 20);
        sViewsWithIds.put(R.id.mLLProjectInfoLayout2, 21);
        sViewsWithIds.put(R.id.mLLProjectBuildingAreaAmount, 22);
        sViewsWithIds.put(R.id.mTvProjectBuildingAreaAmount, 23);
        sViewsWithIds.put(R.id.mLLProjectBillAreaAmount, 24);
        sViewsWithIds.put(R.id.mTvProjectBillAreaAmount, 25);
        sViewsWithIds.put(R.id.mLLHouseInfoCompleteRate, 26);
        sViewsWithIds.put(R.id.mTvHouseInfoCompleteRate, 27);
        sViewsWithIds.put(R.id.mLLProjectInfoLayout3, 28);
        sViewsWithIds.put(R.id.mLLUserInfoCompleteRate, 29);
        sViewsWithIds.put(R.id.mTvUserInfoCompleteRate, 30);
        sViewsWithIds.put(R.id.mLLTodayReportRepairCount, 31);
        sViewsWithIds.put(R.id.mTvTodayReportRepairCount, 32);
        sViewsWithIds.put(R.id.mLLTodayConsultCount, 33);
        sViewsWithIds.put(R.id.mTvTodayConsultCount, 34);
        sViewsWithIds.put(R.id.mClServiceInfo, 35);
        sViewsWithIds.put(R.id.mTvCard, 36);
        sViewsWithIds.put(R.id.mBaseRatingBar, 37);
        sViewsWithIds.put(R.id.mTvServiceScore, 38);
        sViewsWithIds.put(R.id.mDivideLine2, 39);
        sViewsWithIds.put(R.id.mLLServiceInfoLayout1, 40);
        sViewsWithIds.put(R.id.mLLManageHouseCount, 41);
        sViewsWithIds.put(R.id.mTvManageHouseCount, 42);
        sViewsWithIds.put(R.id.mLLManageHouseOwnerCount, 43);
        sViewsWithIds.put(R.id.mTvManageHouseOwnerCount, 44);
        sViewsWithIds.put(R.id.mLLOccupancyRate, 45);
        sViewsWithIds.put(R.id.mTvOccupancyRate, 46);
        sViewsWithIds.put(R.id.mTvOccupancyRateUnit, 47);
        sViewsWithIds.put(R.id.mLLServiceInfoLayout1_1, 48);
        sViewsWithIds.put(R.id.mLLServiceHouseInfoCompleteRate, 49);
        sViewsWithIds.put(R.id.mTvServiceHouseInfoCompleteRate, 50);
        sViewsWithIds.put(R.id.mLLServiceUserInfoCompleteRate, 51);
        sViewsWithIds.put(R.id.mTvServiceUserInfoCompleteRate, 52);
        sViewsWithIds.put(R.id.mLLManageAreaReportRepairCount, 53);
        sViewsWithIds.put(R.id.mTvManageAreaReportRepairCount, 54);
        sViewsWithIds.put(R.id.mLLServiceInfoLayout2, 55);
        sViewsWithIds.put(R.id.mLLManageAreaConsultCount, 56);
        sViewsWithIds.put(R.id.mTvManageAreaConsultCount, 57);
        sViewsWithIds.put(R.id.mLLPayCalledSuccessCount, 58);
        sViewsWithIds.put(R.id.mTvPayCalledSuccessCount, 59);
        sViewsWithIds.put(R.id.mTvPayCalledTotalCount, 60);
        sViewsWithIds.put(R.id.mLLPayCalledAmount, 61);
        sViewsWithIds.put(R.id.mTvPayCalledAmount, 62);
        sViewsWithIds.put(R.id.mTvPayCalledAmountUnit, 63);
        sViewsWithIds.put(R.id.mLLTicketInfo, 64);
        sViewsWithIds.put(R.id.mLLTodayFinishTicketCount, 65);
        sViewsWithIds.put(R.id.mTvTodayFinishTicketCount, 66);
        sViewsWithIds.put(R.id.mLLTodayFinishTicketHour, 67);
        sViewsWithIds.put(R.id.mTvTodayFinishTicketHour, 68);
        sViewsWithIds.put(R.id.mTvTodayFinishTicketHourUnit, 69);
        sViewsWithIds.put(R.id.mRlSecurity, 70);
        sViewsWithIds.put(R.id.icon1, 71);
        sViewsWithIds.put(R.id.mRlSetting, 72);
        // This id comes from another package's R class rather than the app's; its slot 73 feeds
        // the first ImageView argument of the superclass constructor.
        sViewsWithIds.put(com.mobile.auth.R.id.icon, 73);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    /**
     * The public entry point: mapBindings returns the slot array that the private constructor
     * unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, R.id.mTvName
     * has slot 5, so bindings[5] is cast to TextView at the place where the superclass expects
     * that view, while slot 73 comes first. A cast throws ClassCastException if the view at that
     * slot has another type. The 0 is the count of observed local fields, which matches
     * onFieldChange never reacting.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[71]
            , (com.willy.ratingbar.BaseRatingBar) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[9]
            , (com.taltatix.baseui.widget.KQUserPortraitWidget) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root NestedScrollView, which this class keeps itself instead of passing it
        // to the superclass.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then marks the root as
        // belonging to this binding.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings reports true until executeBindings
        // first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x1 replaces the all-ones starting value with the single flag this binding has;
        // it uses the same monitor that hasPendingBindings and executeBindings lock on.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; once executeBindings has cleared the
            // flags this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the pending rebind as done; no view value is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

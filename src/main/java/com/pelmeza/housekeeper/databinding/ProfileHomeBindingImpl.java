/*
 * Maps a NestedScrollView root and 62 views found by id into FragmentMineBinding2, with no
 * bindable variables. sViewsWithIds gives each view id a slot from 1 to 62, and mapBindings fills
 * a 63-element array from the view tree. The private constructor casts each slot to its widget
 * type and passes the results in the superclass's parameter order. The only state is mDirtyFlags:
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ProfileHomeBindingImpl extends FragmentMineBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is held here because no superclass argument receives slot 0.
     */
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each put pairs a view id with a slot, leaving slot 0 for the root. mapBindings places
        // each view found with a listed id into its slot. A view id put twice keeps only its last
        // slot, because SparseIntArray.put replaces the value.
        sViewsWithIds = new SparseIntArray();
        // viewTopBar takes slot 1 but is passed last to the superclass, cast only to View.
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.mClUserInfo, 2);
        sViewsWithIds.put(R.id.mClPersonalInfo, 3);
        sViewsWithIds.put(R.id.mIvPortrait, 4);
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
        sViewsWithIds.put(R.id.mLLProjectBillAreaAmount, 19);
        sViewsWithIds.put(R.id.mTvProjectBillAreaAmount, 20);
        sViewsWithIds.put(R.id.mLLProjectInfoLayout2, 21);
        sViewsWithIds.put(R.id.mLLProjectIdleHouse, 22);
        sViewsWithIds.put(R.id.mTvProjectIdleHouseCount, 23);
        sViewsWithIds.put(R.id.mLLTodayReportRepairCount, 24);
        sViewsWithIds.put(R.id.mTvTodayReportRepairCount, 25);
        sViewsWithIds.put(R.id.mLLTodayConsultCount, 26);
        sViewsWithIds.put(R.id.mTvTodayConsultCount, 27);
        sViewsWithIds.put(R.id.mClServiceInfo, 28);
        sViewsWithIds.put(R.id.mTvCard, 29);
        sViewsWithIds.put(R.id.mBaseRatingBar, 30);
        sViewsWithIds.put(R.id.mTvServiceScore, 31);
        sViewsWithIds.put(R.id.mDivideLine2, 32);
        sViewsWithIds.put(R.id.mLLServiceInfoLayout1, 33);
        sViewsWithIds.put(R.id.mLLManageHouseCount, 34);
        sViewsWithIds.put(R.id.mTvManageHouseCount, 35);
        sViewsWithIds.put(R.id.mLLManageHouseOwnerCount, 36);
        sViewsWithIds.put(R.id.mTvManageHouseOwnerCount, 37);
        sViewsWithIds.put(R.id.mLLOccupancyRate, 38);
        sViewsWithIds.put(R.id.mTvOccupancyRate, 39);
        sViewsWithIds.put(R.id.mTvOccupancyRateUnit, 40);
        // Slot 41 belongs to a separate id from slot 33 and is passed to the superclass right
        // after it.
        sViewsWithIds.put(R.id.mLLServiceInfoLayout1_1, 41);
        sViewsWithIds.put(R.id.mLLManageAreaReportRepairCount, 42);
        sViewsWithIds.put(R.id.mTvManageAreaReportRepairCount, 43);
        sViewsWithIds.put(R.id.mLLManageAreaConsultCount, 44);
        sViewsWithIds.put(R.id.mTvManageAreaConsultCount, 45);
        sViewsWithIds.put(R.id.mLLPayCalledSuccessCount, 46);
        sViewsWithIds.put(R.id.mTvPayCalledSuccessCount, 47);
        sViewsWithIds.put(R.id.mTvPayCalledTotalCount, 48);
        sViewsWithIds.put(R.id.mLLServiceInfoLayout2, 49);
        sViewsWithIds.put(R.id.mLLPayCalledAmount, 50);
        sViewsWithIds.put(R.id.mTvPayCalledAmount, 51);
        sViewsWithIds.put(R.id.mTvPayCalledAmountUnit, 52);
        sViewsWithIds.put(R.id.mLLTicketInfo, 53);
        sViewsWithIds.put(R.id.mLLTodayFinishTicketCount, 54);
        sViewsWithIds.put(R.id.mTvTodayFinishTicketCount, 55);
        sViewsWithIds.put(R.id.mLLTodayFinishTicketHour, 56);
        sViewsWithIds.put(R.id.mTvTodayFinishTicketHour, 57);
        sViewsWithIds.put(R.id.mTvTodayFinishTicketHourUnit, 58);
        sViewsWithIds.put(R.id.mRlSecurity, 59);
        // icon1 takes slot 60 and is passed to the superclass second, right after slot 62.
        sViewsWithIds.put(R.id.icon1, 60);
        sViewsWithIds.put(R.id.mRlSetting, 61);
        // This id comes from the com.mobile.auth package's R class rather than the app's own. If
        // the layout has no view with that id, slot 62 stays null.
        sViewsWithIds.put(com.mobile.auth.R.id.icon, 62);
    }

    public ProfileHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 63 is one more than the highest slot, 62, so every index used in the constructor is in
        // range. Adding a view means adding its id above and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    private ProfileHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 62 goes first
        // and slot 1 last. Each slot is cast to a concrete widget class, including BaseRatingBar
        // and CircleImageView from their libraries, so a slot whose view has a different class
        // throws ClassCastException here. Slots 13 and 32 are cast only to View, so any view class
        // is accepted there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[60]
            , (com.willy.ratingbar.BaseRatingBar) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[1]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind. Because executeBindings writes no
        // views, that pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with one bit, the only state this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a rebind pass has run executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock that invalidateAll and hasPendingBindings use, so
        // hasPendingBindings turns false only after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

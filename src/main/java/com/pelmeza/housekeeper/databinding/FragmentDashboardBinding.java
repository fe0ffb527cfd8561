/*
 * Keeps the dashboard layout in step with a MineViewModel by watching four LiveData values from it
 * and writing them into six text views. Each change sets a bit in mDirtyFlags under this object's
 * lock. executeBindings then takes and clears those bits and re-reads and re-registers only the
 * LiveData whose own bit, the view-model bit or the invalidate bit is set; it updates only the
 * matching views. The constructor maps the inflated views into a 24-slot array, hands most of them
 * to the parent binding, clears their tags, and calls invalidateAll so the first pass binds
 * everything.
 */
package com.pelmeza.housekeeper.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.DashboardResponse;
import com.pelmeza.housekeeper.main.me.MineViewModel;

public class FragmentDashboardBinding extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 to 6 are not listed here, so
        // they are not found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.ratingBar, 10);
        sViewsWithIds.put(R.id.score, 11);
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.flowTagLayout, 13);
        sViewsWithIds.put(R.id.ll1, 14);
        sViewsWithIds.put(R.id.occupancyList, 15);
        sViewsWithIds.put(R.id.mLLPropertyFeeRate, 16);
        sViewsWithIds.put(R.id.mLLSatisfaction, 17);
        sViewsWithIds.put(R.id.ll2, 18);
        sViewsWithIds.put(R.id.managerHouseList, 19);
        sViewsWithIds.put(R.id.managerPeopleList, 20);
        sViewsWithIds.put(R.id.mLLLikeCount, 21);
        sViewsWithIds.put(R.id.setting, 22);
        // This id is taken from another package's R class; mapBindings matches it by integer value
        // like the others.
        sViewsWithIds.put(com.mobile.auth.R.id.icon, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    @androidx.annotation.NonNull
    private final TextView houseTotalView;
    @androidx.annotation.NonNull
    private final TextView customerTotalView;
    @androidx.annotation.NonNull
    private final TextView praiseTotalView;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentDashboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 is the slot count, covering indices 0 to 23 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, local ids 0 to 3, which onFieldChange
        // dispatches. Slots 1 to 3 and 7 to 23 become fields of the parent binding.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[12]
            , (com.pelmeza.housekeeper.widget.UserTagLayout) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (com.willy.ratingbar.BaseRatingBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // Each bound view, including the three rate views inherited from the parent, has its tag
        // cleared to null once it is captured.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.houseTotalView = (android.widget.TextView) bindings[4];
        this.houseTotalView.setTag(null);
        this.customerTotalView = (android.widget.TextView) bindings[5];
        this.customerTotalView.setTag(null);
        this.praiseTotalView = (android.widget.TextView) bindings[6];
        this.praiseTotalView.setTag(null);
        this.occupancyRateText.setTag(null);
        this.satisfiedRateText.setTag(null);
        this.seizureRateText.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces the first pass to bind every view, since 0x20 is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    // field id 0 means any property of the observed object changed
    private boolean onChangeViewModelDashboard(MutableLiveData<DashboardResponse> ViewModelDashboard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 0 sets bit 0x1, which is read under mask 0x31 and drives occupancyRateText.
     */
    private boolean onChangeViewModelOccupancyRate(MutableLiveData<String> ViewModelOccupancyRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1 sets bit 0x2, which is consumed by the 0x32 sections for the pay-rate text.
     */
    private boolean onChangeViewModelPayRateString(MutableLiveData<SpannableString> ViewModelPayRateString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 sets bit 0x4, which is consumed by the 0x34 sections for the satisfaction
     * text.
     */
    private boolean onChangeViewModelSatisfactionRateString(MutableLiveData<SpannableString> ViewModelSatisfactionRateString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        // The field is written before the flag is raised, so a pass that sees bit 0x10 reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks. For example, dirty 0x10 passes 0x31, 0x32, 0x34 and
            // 0x38, so a new view model makes every LiveData be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // 17 is the binding id of the viewModel variable
        notifyPropertyChanged(17);
        // Schedules a binding pass rather than running executeBindings right away.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x20 alone already selects every section.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOccupancyRate((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayRateString((MutableLiveData<SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelSatisfactionRateString((MutableLiveData<SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelDashboard((MutableLiveData<DashboardResponse>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDashboardShowHouseTotal = null;
        android.text.SpannableString viewModelSatisfactionRateString = null;
        java.lang.String viewModelDashboardShowPraiseToTal = null;
        java.lang.String viewModelOccupancyRate = null;
        java.lang.String viewModelDashboardShowCustomerTotal = null;
        android.text.SpannableString viewModelPayRateString = null;
        com.pelmeza.housekeeper.main.me.MineViewModel viewModel = this.viewModel;
        com.pelmeza.housekeeper.entity.response.DashboardResponse viewModelDashboard = null;

        // 0x3f covers all six bits; when none are set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Mask 0x31 is the occupancy bit plus the view-model and invalidate bits, so dirty
                // 0x1, 0x10 or 0x20 each enters here.
                if ((dirtyFlags & 0x31L) != 0) {
                        LiveData<String> viewModelOccupancyRateData = null;

                        if (viewModel != null) {
                            // read viewModel.occupancyRate
                            viewModelOccupancyRateData = viewModel.getOccupancyRateText();
                        }
                        // Points observer slot 0 at the current LiveData, replacing any earlier
                        // one; passing null when there is no view model leaves the slot
                        // unobserved.
                        updateLiveDataRegistration(0, viewModelOccupancyRateData);

                        if (viewModelOccupancyRateData != null) {
                            // read viewModel.occupancyRate.getValue()
                            viewModelOccupancyRate = viewModelOccupancyRateData.getValue();
                        }
                }
                // Bit 0x2 from local field 1, or 0x10 or 0x20, selects this pay-rate section.
                if ((dirtyFlags & 0x32L) != 0) {
                        LiveData<SpannableString> viewModelPayRateStringData = null;

                        if (viewModel != null) {
                            // read viewModel.payRateString
                            viewModelPayRateStringData = viewModel.getPayRateText();
                        }
                        updateLiveDataRegistration(1, viewModelPayRateStringData);

                        if (viewModelPayRateStringData != null) {
                            // read viewModel.payRateString.getValue()
                            viewModelPayRateString = viewModelPayRateStringData.getValue();
                        }
                }
                // Like the other sections, a missing view model, LiveData or value leaves the
                // local at null, and that null is still passed to setText below.
                if ((dirtyFlags & 0x34L) != 0) {
                        LiveData<SpannableString> viewModelSatisfactionRateStringData = null;

                        if (viewModel != null) {
                            // read viewModel.satisfactionRateString
                            viewModelSatisfactionRateStringData = viewModel.getSatisfactionRateText();
                        }
                        updateLiveDataRegistration(2, viewModelSatisfactionRateStringData);

                        if (viewModelSatisfactionRateStringData != null) {
                            // read viewModel.satisfactionRateString.getValue()
                            viewModelSatisfactionRateString = viewModelSatisfactionRateStringData.getValue();
                        }
                }
                // One LiveData supplies all three totals, so the single bit 0x8 refreshes them
                // together.
                if ((dirtyFlags & 0x38L) != 0) {
                        LiveData<DashboardResponse> viewModelDashboardData = null;

                        if (viewModel != null) {
                            // read viewModel.dashboard
                            viewModelDashboardData = viewModel.getDashboardData();
                        }
                        // Slot 3 here must match case 3 in onFieldChange, or dashboard changes
                        // would set the wrong dirty bit.
                        updateLiveDataRegistration(3, viewModelDashboardData);

                        if (viewModelDashboardData != null) {
                            // read viewModel.dashboard.getValue()
                            viewModelDashboard = viewModelDashboardData.getValue();
                        }


                    // With no dashboard value, the three locals stay null before they pass through
                    // String.valueOf.
                    if (viewModelDashboard != null) {
                        // read viewModel.dashboard.getValue().houseTotalShow()
                        viewModelDashboardShowHouseTotal = viewModelDashboard.houseTotalShow();
                        // read viewModel.dashboard.getValue().customerTotalShow()
                        viewModelDashboardShowCustomerTotal = viewModelDashboard.customerTotalShow();
                        // read viewModel.dashboard.getValue().praiseToTalShow()
                        viewModelDashboardShowPraiseToTal = viewModelDashboard.praiseToTalShow();
                    }


                        // read String.valueOf(viewModel.dashboard.getValue().houseTotalShow())
                        viewModelDashboardShowHouseTotal = java.lang.String.valueOf(viewModelDashboardShowHouseTotal);
                        // read String.valueOf(viewModel.dashboard.getValue().customerTotalShow())
                        viewModelDashboardShowCustomerTotal = java.lang.String.valueOf(viewModelDashboardShowCustomerTotal);
                        // read String.valueOf(viewModel.dashboard.getValue().praiseToTalShow())
                        viewModelDashboardShowPraiseToTal = java.lang.String.valueOf(viewModelDashboardShowPraiseToTal);
                }
        }
        // View writes reuse the masks of the reads, so each view is set only when its value was
        // recomputed; for example, dirty 0x8 touches only these three totals.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseTotalView, viewModelDashboardShowHouseTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerTotalView, viewModelDashboardShowCustomerTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseTotalView, viewModelDashboardShowPraiseToTal);
        }
        // occupancyRateText receives a plain String, while the other two rate views receive
        // SpannableString values.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupancyRateText, viewModelOccupancyRate);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // satisfiedRateText is fed by local field 2, bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.satisfiedRateText, viewModelSatisfactionRateString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // seizureRateText shows the pay-rate value tracked by bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seizureRateText, viewModelPayRateString);
        }
    }
    //flag mapping
        //flag 0 (0x1L): viewModel.occupancyRate.getValue()
        //flag 1 (0x2L): viewModel.payRateString.getValue()
        //flag 2 (0x4L): viewModel.satisfactionRateString.getValue()
        //flag 3 (0x8L): viewModel.dashboard.getValue()
        //flag 4 (0x10L): viewModel
        //flag 5 (0x20L): null
    //end

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 17 is recognised; any other id returns false and is ignored.
        boolean variableSet = true;
        // 17 is the binding id of the viewModel variable
        if (17 == variableId) {
            // A variable of the wrong type fails this cast with ClassCastException.
            setViewModel((com.pelmeza.housekeeper.main.me.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

/*
 * Shows a commission summary in a layout that includes a title bar binding. The view model's
 * commissionDetail LiveData supplies the total revenue and the settlementN and settlementY
 * amounts, and each is shown after the char_rmb string. There are two observed local fields: the
 * included title bar as field 0 and the LiveData as field 1. onFieldChange turns their changes
 * into bits 0x1 and 0x2, setViewModel adds 0x4 and invalidateAll sets 0x8. executeBindings rereads
 * the LiveData and rewrites four text views whenever a bit in 0xe is set, then always lets the
 * title bar run its own pending bindings.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.entity.response.CommissionDetailResponse;
import com.pelmeza.housekeeper.main.service.commission.CommissionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SettlementBinding extends CommissionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A second view that shows settlementN. The parent constructor does not receive it, so this
     * class keeps and binds it itself.
     */
    @NonNull
    private final TextView tvSettlementN;

    static {
        // The include table has one entry per bindings slot, 10 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, holds one include tagged include_login_titlebar; its binding goes to
        // slot 5 and its layout is R.layout.include_login_titlebar.
        sIncludes.setIncludes(0
                , new String[]{"include_login_titlebar"}
                , new int[]{5}
                , new int[]{R.layout.include_login_titlebar});
        sViewsWithIds = new SparseIntArray();
        // These are the id-mapped slots 6 to 9. Slots 1 to 4 are tagged text views that
        // executeBindings writes, and slot 5 is the include.
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.id_settlementN, 7);
        sViewsWithIds.put(R.id.rtl_definite, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }

    private long mDirtyFlags;

    public SettlementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SettlementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: field 0 is the title bar binding and field 1
        // is the commissionDetail LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[7]
                , (ToolbarBinding) bindings[5]
                , (RecyclerView) bindings[9]
                , (SmartRefreshLayout) bindings[6]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Registers the included binding as a child, so that its rebinds are routed through this
        // binding.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 is only read here, because the parent constructor does not receive it.
        this.tvSettlementN = (TextView) bindings[4];
        this.tvSettlementN.setTag(null);
        this.settlementNText.setTag(null);
        this.settlementYText.setTag(null);
        this.totalRevenueText.setTag(null);

        this.setRootTag(root);
        // Sets bit 0x8 and schedules the first pass. That pass fills all four texts from whatever
        // view model has been set by then, or with none.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside the 0xe mask, so a full invalidation rewrites every amount. The title
            // bar is invalidated separately because its flags live in its own binding.
            this.mDirtyFlags = 8L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending work for this binding.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar binding observes with the same lifecycle owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used at registration: 0 is the title bar and 1 is the
        // commissionDetail LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitleBar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeCommissionDetail((MutableLiveData<CommissionDetailResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBar(ToolbarBinding MIncludeTitleBar, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id for the title bar returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommissionDetail(MutableLiveData<CommissionDetailResponse> ViewModelBenefit, int fieldId) {
        // A LiveData update arrives with fieldId 0 and sets bit 0x2. That bit falls inside the 0xe
        // mask, so the amounts are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during this pass set
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The field is read once into a local, so every value in this pass comes from the same
        // view model.
        CommissionViewModel viewModel = this.viewModel;
        String viewModelCommissionDetailValueTotalRevenue = null;
        String settlementNConcatStringRmb = null;
        String totalRevenueConcatStringRmb = null;
        String settlementNTextConcatStringRmb = null;
        String settlementYConcatStringRmb = null;
        String viewModelCommissionDetailValueSettlementY = null;
        String viewModelCommissionDetailValueSettlementN = null;
        LiveData<CommissionDetailResponse> viewModelCommissionDetail = null;
        CommissionDetailResponse viewModelCommissionDetailValue = null;

        // 0xe is 0x2 | 0x4 | 0x8. A change to the title bar alone leaves the flags at 0x1, and 0x1
        // & 0xe is 0, so the texts are skipped and only executeBindingsOn below runs. Setting a
        // view model gives 0x4, which passes this test.
        if ((dirtyFlags & 0xeL) != 0L) {


            if (viewModel != null) {
                // read viewModel.commissionDetail
                viewModelCommissionDetail = viewModel.getCommissionDetail();
            }
            // Runs even when viewModel is null, so an earlier LiveData is unregistered and the new
            // one, if any, becomes local field 1.
            this.updateLiveDataRegistration(1, viewModelCommissionDetail);


            if (viewModelCommissionDetail != null) {
                // read viewModel.commissionDetail.getValue()
                viewModelCommissionDetailValue = viewModelCommissionDetail.getValue();
            }


            // If the view model, the LiveData or its value is null, the three strings stay null.
            // Java string concatenation then yields the char_rmb text followed by the letters
            // null.
            if (viewModelCommissionDetailValue != null) {
                // read viewModel.commissionDetail.value.totalRevenue
                viewModelCommissionDetailValueTotalRevenue = viewModelCommissionDetailValue.getTotalRevenue();
                // read viewModel.commissionDetail.value.settlementN
                viewModelCommissionDetailValueSettlementN = viewModelCommissionDetailValue.getSettlementN();
                // read viewModel.commissionDetail.value.settlementY
                viewModelCommissionDetailValueSettlementY = viewModelCommissionDetailValue.getSettlementY();
            }

            // read @string/char_rmb + viewModel.commissionDetail.value.totalRevenue
            totalRevenueConcatStringRmb = this.totalRevenueText.getResources().getString(R.string.char_rmb) + viewModelCommissionDetailValueTotalRevenue;
            // read @string/char_rmb + viewModel.commissionDetail.value.settlementN
            settlementNTextConcatStringRmb = this.settlementNText.getResources().getString(R.string.char_rmb) + viewModelCommissionDetailValueSettlementN;
            // read @string/char_rmb + viewModel.commissionDetail.value.settlementN
            settlementNConcatStringRmb = this.tvSettlementN.getResources().getString(R.string.char_rmb) + viewModelCommissionDetailValueSettlementN;
            // read @string/char_rmb + viewModel.commissionDetail.value.settlementY
            settlementYConcatStringRmb = this.settlementYText.getResources().getString(R.string.char_rmb) + viewModelCommissionDetailValueSettlementY;
        }
        // Uses the same mask as above, so the texts are written only in passes that computed them.
        if ((dirtyFlags & 0xeL) != 0L) {
            // tvSettlementN and settlementNText both receive settlementN, each with char_rmb taken
            // from its own view's resources.
            TextViewBindingAdapter.setText(this.tvSettlementN, settlementNConcatStringRmb);
            TextViewBindingAdapter.setText(this.settlementNText, settlementNTextConcatStringRmb);
            TextViewBindingAdapter.setText(this.settlementYText, settlementYConcatStringRmb);
            TextViewBindingAdapter.setText(this.totalRevenueText, totalRevenueConcatStringRmb);
        }
        // This call sits outside the mask, so the included title bar runs its own pending bindings
        // on every pass, including passes flagged only by bit 0x1.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, meaning the variable was not taken.
        if (17 == variableId) {
            // The cast throws a ClassCastException if variable is not a CommissionViewModel.
            this.setViewModel((CommissionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommissionViewModel ViewModel) {
        // The model itself is stored without being observed; only its commissionDetail LiveData is
        // registered, from executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass reread commissionDetail from the new model.
            this.mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed.
        this.notifyPropertyChanged(17);
        // Schedules executeBindings so the texts follow the new model.
        super.requestRebind();
    }
}

/*
 * Implements the data binding that copies three name strings from the view model's expediting
 * LiveData into text views and drives an included title bar binding. State lives in mDirtyFlags, a
 * bit set guarded by synchronizing on this. setViewModel, LiveData callbacks routed through
 * onFieldChange, and invalidateAll set bits, then requestRebind schedules executeBindings. That
 * pass takes and clears the bits and rewrites the texts only when a bit in 0xe is set.
 * Invalidation, pending checks and the lifecycle owner are also passed to the title bar, so both
 * rebind together.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.ExpeditingResponse;

public class ExpeditingBinding extends ActExpeditingRoomBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        // Seventeen slots, matching the count passed to mapBindings; slot 4 is filled by the
        // included title bar layout rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        String[] includeLayouts = new String[]{"include_login_titlebar"};
        int[] includeIndexes = new int[]{4};
        int[] includeLayoutIds = new int[]{R.layout.include_login_titlebar};
        sIncludes.setIncludes(0, includeLayouts, includeIndexes, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get slots 5 to 16; slots 0 to 3 hold the root and the
        // views found by tag, which the constructor unpacks.
        sViewsWithIds.put(R.id.id1, 5);
        sViewsWithIds.put(R.id.id_line1, 6);
        sViewsWithIds.put(R.id.id2, 7);
        sViewsWithIds.put(R.id.id_line2, 8);
        sViewsWithIds.put(R.id.id3, 9);
        sViewsWithIds.put(R.id.detail, 10);
        sViewsWithIds.put(R.id.charges_list, 11);
        sViewsWithIds.put(R.id.mTvSms, 12);
        sViewsWithIds.put(R.id.mTvPhone, 13);
        sViewsWithIds.put(R.id.mTvReceiveFee, 14);
        sViewsWithIds.put(R.id.qrcode, 15);
        sViewsWithIds.put(R.id.bill, 16);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. Bits:
     * 0x1 title bar changed, 0x2 expediting LiveData changed, 0x4 view model replaced, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ExpeditingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and returns the 17-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ExpeditingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves id 0 for the title bar and id 1 for the LiveData, the
        // two ids onFieldChange switches on.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[8]
                , (com.pelmeza.baseui.binding.ToolbarBinding) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[15]
                , (android.widget.TextView) bindings[2]
        );
        this.cellNameText.setTag(null);
        setContainedBinding(titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownerName.setTag(null);
        this.roomInfoText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the texts and binds the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so any pending bits are replaced by 0x8; that bit falls
            // inside the 0xe mask and forces the texts to be rewritten.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first; only when none are set does the answer depend on the
            // included title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; in both handlers only fieldId 0 marks a bit, and
        // any other property id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((com.pelmeza.baseui.binding.ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<ExpeditingResponse.Data>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(com.pelmeza.baseui.binding.ToolbarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is outside the 0xe mask, so a title bar change reruns only
                // executeBindingsOn(titleBar), not the text updates.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<ExpeditingResponse.Data> viewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 makes the next pass reread getExpediting().getValue() and reset all
                // three texts.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Forwarded so the included title bar observes its LiveData with the same owner as this
        // binding.
        titleBar.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving while bindings run
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmeza.housekeeper.main.service.expediting.ExpeditingViewModel viewModel = this.viewModel;
        java.lang.String viewModelDataCustomerName = null;
        java.lang.String viewModelDataCommunityName = null;
        java.lang.String viewModelDataHouseName = null;
        androidx.lifecycle.LiveData<ExpeditingResponse.Data> viewModelData = null;
        com.pelmeza.housekeeper.entity.response.ExpeditingResponse.Data viewModelDataGetValue = null;

        // Example: after setViewModel alone the flags are 0x4, and 0x4 & 0xe = 0x4, so this block
        // runs; after a title bar change alone the flags are 0x1, and 0x1 & 0xe = 0, so it is
        // skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getExpediting()
                    viewModelData = viewModel.getExpediting();
                }
            // Registers the LiveData under local field 1 so its changes reach
            // onChangeViewModelData; this runs even when viewModel is null, in which case null is
            // passed.
            updateLiveDataRegistration(1, viewModelData);


            if (viewModelData != null) {
                // read viewModel.getExpediting().getValue()
                viewModelDataGetValue = viewModelData.getValue();
            }


                // With no view model, no LiveData or a null value, the three strings stay null and
                // the text views below are set to null.
                if (viewModelDataGetValue != null) {
                    // read viewModel.getExpediting().getValue().getCustomerName()
                    viewModelDataCustomerName = viewModelDataGetValue.getCustomerName();
                    // read viewModel.getExpediting().getValue().getCommunityName()
                    viewModelDataCommunityName = viewModelDataGetValue.getCommunityName();
                    // read viewModel.getExpediting().getValue().getHouseName()
                    viewModelDataHouseName = viewModelDataGetValue.getHouseName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellNameText, viewModelDataCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, viewModelDataCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomInfoText, viewModelDataHouseName);
        }
        // Runs on every pass, after the texts, so pending title bar bindings are flushed even when
        // none of this binding's own bits were set.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is recognised; any other id returns false so the caller knows the
        // value was not applied.
        if (17 == variableId) {
            setViewModel((com.pelmeza.housekeeper.main.service.expediting.ExpeditingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pelmeza.housekeeper.main.service.expediting.ExpeditingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies inside the 0xe mask, so the next pass fetches the new view model's
            // LiveData and registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        // Only schedules the pass; the texts change when executeBindings later runs.
        super.requestRebind();
    }


}

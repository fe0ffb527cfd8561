/*
 * Binds an owner-detail screen to an OwnerInfoDetailViewModel. The name text, the gender icon and
 * the expired, vip and vxIcon markers follow the member-detail LiveData, and a click on snText
 * dials the member's phone. setViewModel, LiveData changes and invalidation set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits under the
 * lock and updates only the views tied to them. The included title bar is invalidated, given the
 * lifecycle owner and executed alongside this binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.pelmeza.basecore.entity.NameAndValueBean;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean;
import com.pelmeza.housekeeper.generated.callback.ContactsClickListener;
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.OwnerInfoDetailViewModel;
import com.pelmeza.housekeeper.widget.UserTagLayout;
import com.nex3z.flowlayout.FlowLayout;
import app.ui.BindingAdapters;

public class OwnerDetailBinding2 extends OwnerDetailBinding implements ContactsClickListener.ContactsClickHandler  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the member-detail LiveData changed, 0x2 the title bar changed, 0x4 the view
     * model was replaced, and 0x8 a full invalidation. The field holds -1 until the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayout linearLayout;
    /**
     * The single listener, with source id 1. Its clicks arrive in onCallbackClick, and
     * executeBindings attaches it to snText only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    static {
        // The include_login_titlebar layout sits inside slot 1 (linearLayout) and its
        // ToolbarBinding goes to slot 8; slots 9 to 22 come from the id table below.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"include_login_titlebar"}, new int[]{8}, new int[]{com.taltatix.guanjia.R.layout.include_login_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mKQPortrait, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.idLLName, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIconLayout, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIvEdit, 12);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.flowTagLayout, 13);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.ll_taglayout, 14);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.flowtags, 15);
        sViewsWithIds.put(com.mobile.auth.R.id.spread, 16);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.close, 17);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.tabLayout, 18);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.viewpager, 19);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mFlBottom, 20);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvMsg, 21);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvMobile, 22);
    }

    /**
     * mapBindings fills 23 slots: 0 is the coordinator root, 1 the linear layout, 2 to 7 the six
     * tagged views whose tags are cleared below, 8 the title bar, and 9 to 22 the views found only
     * by id.
     */
    public OwnerDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OwnerDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the member-detail LiveData and 1 is the title bar,
        // matching the routing in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[17]
            , (UserTagLayout) bindings[13]
            , (FlowLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[14]
            , (FrameLayout) bindings[20]
            , (LinearLayout) bindings[11]
            , (ToolbarBinding) bindings[8]
            , (ImageView) bindings[12]
            , (KQUserPortraitWidget) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[16]
            , (TabLayout) bindings[18]
            , (TextView) bindings[2]
            , (ViewPager) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            );
        // Registers the title bar as a child binding, so its pending work runs from this binding.
        setContainedBinding(this.titleBar);
        this.expiredFlagText.setTag(null);
        this.snText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.sexIcon.setTag(null);
        this.userNameText.setTag(null);
        this.vipIcon.setTag(null);
        this.vxIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ContactsClickListener(this, 1);
        // invalidate all to ensure all bindings are set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8. Because 0x8 is inside the 0xd mask in
                // executeBindings, a full invalidation re-reads the member detail and also
                // re-attaches the click listener.
                mDirtyFlags = 8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding has any bit set or the title bar still has work of its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Variable id 17 is the only one accepted and is routed to setViewModel; any other id
        // returns false to signal it was not set here.
        if (17 == variableId) {
            setViewModel((OwnerInfoDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OwnerInfoDetailViewModel viewModel) {
        // The model is stored before the rebind is requested, so the next executeBindings reads
        // this instance.
        this.mOwnerViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so a new view model makes executeBindings fetch
            // its member-detail LiveData and re-register the observer on it.
            mDirtyFlags |= 0x4L;
        }
        // Announces property 17 so observers of this binding's view-model variable learn of the
        // change.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings and 1 is the title bar; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserData((MutableLiveData<HouseMemberDetailV2Bean>) object, fieldId);
            case 1 :
                return onChangeIncludeTitleBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserData(MutableLiveData<HouseMemberDetailV2Bean> ViewModelUserData, int fieldId) {
        // Only field id 0 marks the LiveData dirty with 0x1; other ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(ToolbarBinding IncludeTitleBar, int fieldId) {
        // Title-bar changes set 0x2, which lies outside the 0xd mask, so no view here is refreshed
        // for it; the title bar's own bindings still run at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OwnerInfoDetailViewModel viewModel = mOwnerViewModel;
        // 0xd combines 0x1 (new LiveData value), 0x4 (new view model) and 0x8 (full invalidation),
        // and any one of them refreshes the member-detail views. For example, dirtyFlags 0x2 masks
        // to 0, so only the title bar is executed.
        long userDataFlags = dirtyFlags & 0xdL;
        boolean notExpired = false;
        java.lang.String viewModelUserDataGenderValue = null;
        java.lang.String viewModelUserDataRealNameShow;
        boolean notVip;
        boolean notBindWechat;

        if (userDataFlags != 0) {
            // read mOwnerViewModel.getMemberDetail()
            LiveData<HouseMemberDetailV2Bean> viewModelUserData;
            if (viewModel != null) {
                viewModelUserData = viewModel.getMemberDetail();
            } else {
                viewModelUserData = null;
            }
            // Points local field 0 at the current LiveData, or clears it when that is null,
            // replacing any earlier registration, so later value changes return through
            // onChangeViewModelUserData.
            updateLiveDataRegistration(0, viewModelUserData);

            HouseMemberDetailV2Bean viewModelUserDataValue;
            if (viewModelUserData != null) {
                viewModelUserDataValue = viewModelUserData.getValue();
            } else {
                viewModelUserDataValue = null;
            }

            java.lang.Boolean viewModelUserDataExpired;
            java.lang.Boolean viewModelUserDataHasBindWechat;
            java.lang.Boolean viewModelUserDataVip;
            NameAndValueBean viewModelUserDataGender;
            // With no view model, no LiveData or no value yet, every field stays null, and the
            // unboxing below turns each flag into false.
            if (viewModelUserDataValue != null) {
                // read ViewModelUserData.expired
                viewModelUserDataExpired = viewModelUserDataValue.getExpired();
                // read ViewModelUserData.hasBindWechat
                viewModelUserDataHasBindWechat = viewModelUserDataValue.getHasBindWechat();
                // read ViewModelUserData.realNameShow()
                viewModelUserDataRealNameShow = viewModelUserDataValue.realNameShow();
                // read ViewModelUserData.vip
                viewModelUserDataVip = viewModelUserDataValue.getVip();
                // read ViewModelUserData.gender
                viewModelUserDataGender = viewModelUserDataValue.getGender();
            } else {
                viewModelUserDataGender = null;
                viewModelUserDataExpired = null;
                viewModelUserDataHasBindWechat = null;
                viewModelUserDataRealNameShow = null;
                viewModelUserDataVip = null;
            }

            // safeUnbox maps a null Boolean to false, so a missing expired, vip or hasBindWechat
            // value counts as false.
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataExpired = ViewDataBinding.safeUnbox(viewModelUserDataExpired);
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataHasBindWechat = ViewDataBinding.safeUnbox(viewModelUserDataHasBindWechat);
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataVip = ViewDataBinding.safeUnbox(viewModelUserDataVip);
            if (viewModelUserDataGender != null) {
                // read ViewModelUserData.gender.value
                viewModelUserDataGenderValue = viewModelUserDataGender.getValue();
            }
            // Each flag is inverted before going to setGoneState. For example, expired null
            // unboxes to false, so notExpired is true.
            notExpired = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataExpired);
            notBindWechat = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataHasBindWechat);
            notVip = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataVip);
        } else {
            // These defaults are never read, because the view updates below sit under the same
            // userDataFlags test; they only satisfy definite assignment.
            notBindWechat = false;
            notVip = false;
            viewModelUserDataRealNameShow = null;
        }

        if (userDataFlags != 0) {
            // The five member-detail views update together, and only when a 0xd bit was set. The
            // gender icon receives the gender's value string, which is null when gender is absent.
            BindingAdapters.setGoneState(this.expiredFlagText, notExpired);
            BindingAdapters.setGenderIcon(this.sexIcon, viewModelUserDataGenderValue);
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserDataRealNameShow);
            BindingAdapters.setGoneState(this.vipIcon, notVip);
            BindingAdapters.setGoneState(this.vxIcon, notBindWechat);
        }
        // The listener is attached only on a full invalidation (0x8), which the constructor
        // triggers; setting a new view model does not re-attach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.snText.setOnClickListener(mCallback);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    /**
     * Handles clicks from mCallback without checking sourceId. It walks from the view model to its
     * member-detail LiveData and that LiveData's current value, and calls dialPhone with snText
     * and the phone only when all three are non-null. A null anywhere along the way makes the
     * click do nothing.
     */
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.getMemberDetail()
        androidx.lifecycle.LiveData<com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean> viewModelMemberDetail = null;
        // viewModelMemberDetail.getValue()
        com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean viewModelMemberDetailValue = null;
        // viewModelMemberDetailValue.getPhone()
        java.lang.String viewModelMemberDetailValuePhone = null;
        // viewModel
        com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.OwnerInfoDetailViewModel viewModel = mOwnerViewModel;
        // (viewModel) != (null)
        boolean viewModelMemberDetailJavaLangObjectNull = false;
        // (viewModel.getMemberDetail()) != (null)
        boolean viewModelMemberDetailJavaLangObjectNull1 = false;
        // (viewModelMemberDetailValue) != (null)
        boolean viewModelMemberDetailValueJavaLangObjectNull = false;



        // Reads mOwnerViewModel at click time, so the handler uses the view model set at that
        // moment, not the one seen by the last rebind.
        viewModelMemberDetailJavaLangObjectNull = (viewModel != null);
        if (viewModelMemberDetailJavaLangObjectNull) {


            viewModelMemberDetail = viewModel.getMemberDetail();

            viewModelMemberDetailJavaLangObjectNull1 = (viewModelMemberDetail) != (null);
            if (viewModelMemberDetailJavaLangObjectNull1) {


                viewModelMemberDetailValue = viewModelMemberDetail.getValue();

                viewModelMemberDetailValueJavaLangObjectNull = (viewModelMemberDetailValue) != (null);
                if (viewModelMemberDetailValueJavaLangObjectNull) {


                    viewModelMemberDetailValuePhone = viewModelMemberDetailValue.getPhone();


                    // The phone is passed as read and may itself be null; only the value object is
                    // checked.
                    viewModel.dialPhone(snText, viewModelMemberDetailValuePhone);
                }
            }
        }
    }
}

/*
 * Binds the complaint detail screen to a RepairReportViewModel set through setRepairData, showing
 * the current value of its complainDetail LiveData beside an included title bar. Changes arrive as
 * bits in mDirtyFlags: 0x1 from the title bar, 0x2 from the LiveData, 0x4 from setting the view
 * model and 0x8 from invalidateAll. executeBindings takes and clears those bits under the lock. It
 * re-reads the LiveData and writes texts and visibilities only when 0x2, 0x4 or 0x8 is set, and
 * then runs the title bar's own bindings. The title bar also follows this binding's invalidation,
 * pending checks and lifecycle owner.
 */
package com.pelmeza.housekeeper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.entity.response.ComplainResponse;
import com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel;

public class ComplainDetailBinding extends ActComplainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootView;
    /**
     * Starts with all bits set, so hasPendingBindings is true before any bind has run.
     */
    private long mDirtyFlags = -1L;

    static {
        // Thirty-two slots match the count passed to mapBindings; the root at slot 0 includes the
        // title bar layout, and that layout's binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"include_login_titlebar"}, new int[]{11}, new int[]{R.layout.include_login_titlebar});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 12 to 31 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.id, 12);
        sViewsWithIds.put(R.id.id_line, 13);
        sViewsWithIds.put(R.id.id1, 14);
        sViewsWithIds.put(R.id.id_line1, 15);
        sViewsWithIds.put(R.id.id2, 16);
        sViewsWithIds.put(R.id.id_line2, 17);
        sViewsWithIds.put(R.id.id3, 18);
        sViewsWithIds.put(R.id.id_line3, 19);
        sViewsWithIds.put(R.id.id4, 20);
        sViewsWithIds.put(R.id.id_line4, 21);
        sViewsWithIds.put(R.id.id5, 22);
        sViewsWithIds.put(R.id.id_line5, 23);
        sViewsWithIds.put(R.id.id6, 24);
        sViewsWithIds.put(R.id.id_line6, 25);
        sViewsWithIds.put(R.id.id_barrier, 26);
        sViewsWithIds.put(R.id.copy, 27);
        sViewsWithIds.put(R.id.id_barrier_line, 28);
        sViewsWithIds.put(R.id.img_list, 29);
        sViewsWithIds.put(R.id.id_barrier_line2, 30);
        sViewsWithIds.put(R.id.phoneIv, 31);
    }

    public ComplainDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ComplainDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the title bar binding and field 1 is the
        // complainDetail LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[27]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (Barrier) bindings[26]
                , (Barrier) bindings[28]
                , (Barrier) bindings[30]
                , (View) bindings[13]
                , (View) bindings[15]
                , (View) bindings[17]
                , (View) bindings[19]
                , (View) bindings[21]
                , (View) bindings[23]
                , (View) bindings[25]
                , (Group) bindings[9]
                , (RecyclerView) bindings[29]
                , (ToolbarBinding) bindings[11]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[31]
                , (TextView) bindings[6]
                , (Group) bindings[8]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.imgGroup.setTag(null);
        // Registers the included title bar binding as a child of this binding.
        setContainedBinding(this.includeTitleBar);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.msgIv.setTag(null);
        this.profile.setTag(null);
        this.profileGroup.setTag(null);
        this.recyclerview.setTag(null);
        this.repairId.setTag(null);
        this.reportContent.setTag(null);
        this.reportTime.setTag(null);
        this.reporter.setTag(null);
        this.typeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xe mask checked in executeBindings, so the next pass re-reads
            // every value.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the title bar as well, so both are redrawn on the next pass.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included title bar is dirty.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets any LiveData inside the title bar be observed with the same
        // lifecycle.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the watched object by the index it was registered under; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onIncludeTitleBarChanged((ToolbarBinding) object, fieldId);
            case 1:
                return onComplainDataChanged((MutableLiveData<ComplainResponse>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onIncludeTitleBarChanged(ToolbarBinding IncludeTitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed. Only then is bit 0x1 set and true returned
            // so that a rebind is scheduled. 0x1 lies outside the 0xe mask, so on its own it only
            // reruns the title bar bindings.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onComplainDataChanged(MutableLiveData<ComplainResponse> complainData, int fieldId) {
        switch (fieldId) {
            // A LiveData reports fieldId 0 when its value changes; bit 0x2 makes the next pass
            // read complainDetail again.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setRepairData(@Nullable RepairReportViewModel RepairData) {
        // Sets bit 0x4 so the next pass reads the new view model, notifies listeners of variable
        // 17, and then schedules a rebind.
        this.repairData = RepairData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RepairReportViewModel RepairData = this.repairData;
        java.lang.String repairDataComplainAttachmentName = null;
        boolean repairDataHasProcessVosGetValue1 = false;
        java.lang.String repairDataComplainAttachmentUrl = null;
        boolean msgIvGone2 = false;
        java.lang.String repairDataComplainTypeName = null;
        java.lang.String repairDataComplainTime = null;
        int recyclerviewGone = 0;
        java.lang.String repairDataComplainId = null;
        boolean repairDataHasPic = false;
        int repairDataComplainAttachmentUrlIsEmpty4 = 0;
        com.pelmeza.housekeeper.entity.response.ComplainResponse repairDataComplainDetail2Data = null;
        java.lang.String repairDataComplainContent = null;
        java.lang.String repairDataComplainKcloudUserId = null;
        LiveData<ComplainResponse> repairDataComplainDetail = null;
        java.lang.String repairDataComplainPerson = null;
        boolean repairDataComplainAttachmentUrlIsEmpty1 = false;
        int imgGroupGone = 0;

        // All locals keep their defaults unless a bit in 0xe is set; with only 0x1 set, no view of
        // this layout is touched.
        if ((dirtyFlags & 0xeL) != 0) {


            if (RepairData != null) {
                // read repairData.complainDetail
                repairDataComplainDetail = RepairData.getComplainDetail();
            }
            // Moves the observation for field 1 to the current view model's complainDetail; with a
            // null model the registration is removed.
            updateLiveDataRegistration(1, repairDataComplainDetail);


            if (repairDataComplainDetail != null) {
                // read repairData.complainDetail.getValue()
                repairDataComplainDetail2Data = repairDataComplainDetail.getValue();
            }


            // If the model, its LiveData or the value is null, every string stays null and every
            // flag stays false. The list and image group then end up GONE, the attachment group is
            // GONE because the URL counts as empty, and msgIv receives true.
            if (repairDataComplainDetail2Data != null) {
                // read repairData.complainDetail.getValue().getComplainAttachmentName()
                repairDataComplainAttachmentName = repairDataComplainDetail2Data.getComplainAttachmentName();
                // read repairData.complainDetail.getValue().getComplainAttachmentUrl()
                repairDataComplainAttachmentUrl = repairDataComplainDetail2Data.getComplainAttachmentUrl();
                // read repairData.complainDetail.getValue().getComplainTypeName()
                repairDataComplainTypeName = repairDataComplainDetail2Data.getComplainTypeName();
                // read repairData.complainDetail.getValue().getComplainTime()
                repairDataComplainTime = repairDataComplainDetail2Data.getComplainTime();
                // read repairData.complainDetail.getValue().getHasProcessVos()
                repairDataHasProcessVosGetValue1 = repairDataComplainDetail2Data.getHasProcessVos();
                // read repairData.complainDetail.getValue().getComplainId()
                repairDataComplainId = repairDataComplainDetail2Data.getComplainId();
                // read repairData.complainDetail.getValue().getComplainContent()
                repairDataComplainContent = repairDataComplainDetail2Data.getComplainContent();
                // read repairData.complainDetail.getValue().getKcloudUserId()
                repairDataComplainKcloudUserId = repairDataComplainDetail2Data.getKcloudUserId();
                // read repairData.complainDetail.getValue().getComplainPerson()
                repairDataComplainPerson = repairDataComplainDetail2Data.getComplainPerson();
                // read repairData.complainDetail.getValue().getHasPic()
                repairDataHasPic = repairDataComplainDetail2Data.getHasPic();
            }

            // These inner checks repeat the outer mask and record in the local flag copy, using
            // bits 0x40 to 0x200, which branch of each condition was taken.
            if ((dirtyFlags & 0xeL) != 0) {
                if (repairDataHasProcessVosGetValue1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (repairDataHasPic) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read TextUtils.isEmpty(repairData.complainDetail.getValue().getComplainAttachmentUrl())
            repairDataComplainAttachmentUrlIsEmpty1 = TextUtils.isEmpty(repairDataComplainAttachmentUrl);
            // read repairData.complainDetail.getValue().getHasProcessVos() ? View.VISIBLE : View.GONE
            recyclerviewGone = ((repairDataHasProcessVosGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(repairData.complainDetail.getValue().getKcloudUserId())
            msgIvGone2 = TextUtils.isEmpty(repairDataComplainKcloudUserId);
            // read repairData.complainDetail.getValue().getHasPic() ? View.VISIBLE : View.GONE
            imgGroupGone = ((repairDataHasPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null or empty attachment URL takes the 0x20 branch and hides profileGroup, while
            // any other URL shows it. For example, hasPic true with an empty URL gives imgGroup
            // VISIBLE and profileGroup GONE.
            if ((dirtyFlags & 0xeL) != 0) {
                if (repairDataComplainAttachmentUrlIsEmpty1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read TextUtils.isEmpty(repairData.complainDetail.getValue().getComplainAttachmentUrl()) ? View.GONE : View.VISIBLE
            repairDataComplainAttachmentUrlIsEmpty4 = ((repairDataComplainAttachmentUrlIsEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only when a data bit was set in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imgGroup.setVisibility(imgGroupGone);
            // Receives true when the complaint's user id is null or empty.
            app.ui.BindingAdapters.setGoneState(this.msgIv, msgIvGone2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profile, repairDataComplainAttachmentName);
            this.profileGroup.setVisibility(repairDataComplainAttachmentUrlIsEmpty4);
            this.recyclerview.setVisibility(recyclerviewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairId, repairDataComplainId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportContent, repairDataComplainContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportTime, repairDataComplainTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reporter, repairDataComplainPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, repairDataComplainTypeName);
        }
        // Runs outside the mask check, so the title bar rebinds whenever it is dirty, including
        // when only bit 0x1 was set.
        executeBindingsOn(includeTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the binding id of the view model variable
        if (17 == variableId) {
            setRepairData((RepairReportViewModel) variable);
        } else {
            // Any other id leaves this binding unchanged and makes the call return false.
            variableSet = false;
        }
        return variableSet;
    }


}

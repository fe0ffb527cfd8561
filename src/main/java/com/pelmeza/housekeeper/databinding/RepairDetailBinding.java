/*
 * Fills a repair-detail screen from a RepairReportViewModel. setRepair stores the model, and
 * executeBindings reads the RepairDetailResponse held in its repairDetail LiveData to set text
 * fields and show or hide groups of views. The static tables give mapBindings the slots of 39
 * views, including an included title bar at slot 12, and the private constructor passes them to
 * ActRepairDetailBinding by position. A dirty mask guarded by this object's lock connects setters
 * and change callbacks to the next executeBindings: 0x1 for the LiveData, 0x2 for the title bar,
 * 0x4 for setRepair and 0x8 for invalidateAll.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairDetailBinding extends ActRepairDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 39 slots: 0 is the root LinearLayout, 1 to 11 are the views that receive bound values,
        // 12 is the included title bar, and 13 to 38 are the views listed below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The title bar include belongs to the layout at slot 0 and lands at slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"include_login_titlebar"},
            new int[] {12},
            new int[] {com.taltatix.guanjia.R.layout.include_login_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_no, 13);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_line, 14);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id1, 15);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_line1, 16);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id8, 17);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_line8, 18);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id2, 19);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_line2, 20);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id3, 21);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_line3, 22);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id4, 23);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_line4, 24);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id7, 25);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_line7, 26);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id5, 27);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_line5, 28);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id6, 29);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_line6, 30);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_barrier, 31);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.copy, 32);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_barrier_line, 33);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.img_list, 34);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id_barrier_line2, 35);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.profile, 36);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.phoneIv, 37);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.recyclerview, 38);
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RepairDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private RepairDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, so the order of slot indices must follow
        // ActRepairDetailBinding's constructor parameters. The 2 is the number of local fields
        // watched through onFieldChange: 0 is the repairDetail LiveData and 1 is the title bar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.pelmeza.baseui.binding.ToolbarBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the eleven views that executeBindings writes to, and of the root.
        this.address.setTag(null);
        this.equipmentGroup.setTag(null);
        this.imgGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.titleBar);
        this.msgIv.setTag(null);
        this.profileGroup.setTag(null);
        this.repairId.setTag(null);
        this.reportContent.setTag(null);
        this.reportEquipment.setTag(null);
        this.reportTime.setTag(null);
        this.reporter.setTag(null);
        this.typeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; because the mask 0xd includes 0x8, the next executeBindings
                // recomputes every value, and the title bar is invalidated too.
                mDirtyFlags = 0x8L;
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
        // Pending work in the title bar counts even when this binding's own mask is clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted, as the repair model; any other id returns false and
        // changes nothing. A value of another type throws ClassCastException at the cast.
        if (17 == variableId) {
            setRepair((com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepair(@Nullable com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel Repair) {
        // Stores the model, sets bit 0x4, announces property 17 and schedules a rebind, so the
        // views are refreshed from the new model's LiveData.
        this.repair = Repair;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the repairDetail LiveData registered in executeBindings, and 1 is the
        // title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepairData((androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.response.RepairDetailResponse>) object, fieldId);
            case 1 :
                return onChangeIncludeTitleBar((com.pelmeza.baseui.binding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRepairData(androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.response.RepairDetailResponse> ViewModelRepairData, int fieldId) {
        // Only field id 0 sets bit 0x1, which falls inside 0xd, so the next pass reads the
        // LiveData value again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.pelmeza.baseui.binding.ToolbarBinding IncludeTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside 0xd, so a title bar change alone skips recomputing this
                    // screen's views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so changes made during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel repair = this.repair;
        java.lang.String repairDetailRepairDateStr = null;
        java.lang.String repairDetailRepairId = null;
        java.lang.String repairDetailRepairReason = null;
        java.lang.String repairDetailRepairAddress = null;
        java.lang.String repairDetailRepairPerson = null;
        java.lang.String repairDetailRepairTypeName = null;
        java.lang.String repairDetailEquipmentIoEquipmentName = null;
        boolean repairDetailKcloudUserIdEmpty = false;
        int equipmentGroupVisibility = 0;
        int imgGroupVisibility = 0;
        int profileGroupVisibility = 0;

        // 0xd covers bits 0x1, 0x4 and 0x8, so a LiveData change, a new repair model or
        // invalidateAll recomputes all values. A change flagged only by the title bar goes
        // straight to executing the title bar.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<com.pelmeza.housekeeper.entity.response.RepairDetailResponse> repairDetail = null;
                com.pelmeza.housekeeper.entity.response.RepairDetailResponse repairDetailValue = null;
                java.util.List<java.lang.String> repairDetailRepairPics = null;
                com.pelmeza.housekeeper.entity.response.RepairDetailResponse.EquipmentData repairDetailEquipmentIo = null;
                java.lang.String repairDetailRepairVoiceUrl = null;
                java.lang.String repairDetailKcloudUserId = null;

                // With a null model, repairDetail stays null and every value below keeps its
                // default: null texts and a picture count of zero.
                if (repair != null) {
                    // read repair.repairDetail
                    repairDetail = repair.getRepairDetail();
                }
                // Registers the current LiveData as local field 0, or clears the registration when
                // it is null. Because this runs on every recompute, a new model's LiveData
                // replaces the old one, and later setValue calls reach
                // onChangeViewModelRepairData.
                updateLiveDataRegistration(0, repairDetail);

                if (repairDetail != null) {
                    // read repair.repairDetail.getValue()
                    repairDetailValue = repairDetail.getValue();
                }

                if (repairDetailValue != null) {
                    // read repair.repairDetail.getValue().repairDateStr()
                    repairDetailRepairDateStr = repairDetailValue.repairDateStr();
                    // read repair.repairDetail.getValue().repairPics
                    repairDetailRepairPics = repairDetailValue.getRepairPics();
                    // read repair.repairDetail.getValue().repairId
                    repairDetailRepairId = repairDetailValue.getRepairId();
                    // read repair.repairDetail.getValue().repairReason
                    repairDetailRepairReason = repairDetailValue.getRepairReason();
                    // read repair.repairDetail.getValue().repairAddress
                    repairDetailRepairAddress = repairDetailValue.getRepairAddress();
                    // read repair.repairDetail.getValue().repairPerson
                    repairDetailRepairPerson = repairDetailValue.getRepairPerson();
                    // read repair.repairDetail.getValue().equipmentIo
                    repairDetailEquipmentIo = repairDetailValue.getEquipmentIo();
                    // read repair.repairDetail.getValue().repairVoiceUrl
                    repairDetailRepairVoiceUrl = repairDetailValue.getRepairVoiceUrl();
                    // read repair.repairDetail.getValue().repairTypeName
                    repairDetailRepairTypeName = repairDetailValue.getRepairTypeName();
                    // read repair.repairDetail.getValue().kcloudUserId
                    repairDetailKcloudUserId = repairDetailValue.getKcloudUserId();
                }

                // A null list counts as size 0, so the image group is hidden both when there is no
                // list and when it is empty.
                int repairDetailRepairPicsSize = (repairDetailRepairPics != null) ? repairDetailRepairPics.size() : 0;
                boolean repairDetailEquipmentIoNull = (repairDetailEquipmentIo) == (null);
                boolean repairDetailRepairVoiceUrlNull = (repairDetailRepairVoiceUrl) == (null);
                // isEmpty is true for null and for zero-length text, so a missing detail value
                // gives true here, and that result is what setGoneState receives for msgIv.
                repairDetailKcloudUserIdEmpty = android.text.TextUtils.isEmpty(repairDetailKcloudUserId);
            if((dirtyFlags & 0xdL) != 0) {
                if(repairDetailEquipmentIoNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(repairDetailRepairVoiceUrlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // equipmentName is read only when equipmentIo exists; otherwise reportEquipment
                // gets null text.
                if (repairDetailEquipmentIo != null) {
                    // read repair.repairDetail.getValue().equipmentIo.equipmentName
                    repairDetailEquipmentIoEquipmentName = repairDetailEquipmentIo.getEquipmentName();
                }
                boolean repairDetailRepairPicsNotEmpty = repairDetailRepairPicsSize > 0;
                // read (repair.repairDetail.getValue().equipmentIo == null) ? View.GONE : View.VISIBLE
                equipmentGroupVisibility = ((repairDetailEquipmentIoNull) ? (8) : (0));
                // read (repair.repairDetail.getValue().repairVoiceUrl == null) ? View.GONE : View.VISIBLE
                profileGroupVisibility = ((repairDetailRepairVoiceUrlNull) ? (8) : (0));
            if((dirtyFlags & 0xdL) != 0) {
                if(repairDetailRepairPicsNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (repair.repairDetail.getValue().repairPics.size() > 0) ? View.VISIBLE : View.GONE
                imgGroupVisibility = ((repairDetailRepairPicsNotEmpty) ? (0) : (8));
        }
        // Views are written only when a bit in 0xd was dirty. setText with null leaves the
        // TextView showing no text.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, repairDetailRepairAddress);
            this.equipmentGroup.setVisibility(equipmentGroupVisibility);
            this.imgGroup.setVisibility(imgGroupVisibility);
            app.ui.BindingAdapters.setGoneState(this.msgIv, repairDetailKcloudUserIdEmpty);
            this.profileGroup.setVisibility(profileGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairId, repairDetailRepairId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportContent, repairDetailRepairReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportEquipment, repairDetailEquipmentIoEquipmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportTime, repairDetailRepairDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reporter, repairDetailRepairPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, repairDetailRepairTypeName);
        }
        // Runs the title bar's pending bindings after this binding's own, on every pass, including
        // passes where only bit 0x2 was set.
        executeBindingsOn(titleBar);
    }
}

/*
 * Binds a repair report detail screen to a RepairReportViewModel: setRepair stores the view model
 * and marks it dirty, and executeBindings reads the report LiveData from it, subscribes to that
 * LiveData and copies the report's fields into text views and visibility states. An included
 * toolbar binding is tracked as a child, so invalidation, lifecycle owner, pending checks and
 * execution are forwarded to it. onFieldChange maps local field 0 to the toolbar and local field 1
 * to the report LiveData, each setting its own dirty bit before the next pass.
 */
package com.pelmeza.housekeeper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.entity.response.ReportDetailResponse;
import com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel;

import java.util.List;

public class RepairDetailBinding2 extends ActReportDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // 0x1 title bar, 0x2 report data, 0x4 view model, 0x8 invalidate all
    private long mDirtyFlags;

    public RepairDetailBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 slots: slot 0 is the root, slot 9 the included toolbar declared in sIncludes, slots 1
        // to 8 the tagged views whose tags are cleared below, and the rest the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RepairDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets up two observable local fields, id 0 for the toolbar binding and id 1 for the
        // report LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[25]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (Barrier) bindings[24]
                , (Barrier) bindings[26]
                , (Barrier) bindings[28]
                , (View) bindings[11]
                , (View) bindings[13]
                , (View) bindings[15]
                , (View) bindings[17]
                , (View) bindings[19]
                , (View) bindings[21]
                , (View) bindings[23]
                , (TextView) bindings[10]
                , (Group) bindings[8]
                , (RecyclerView) bindings[27]
                , (ToolbarBinding) bindings[9]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[29]
                , (Group) bindings[7]
                , (RecyclerView) bindings[30]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.imgGroup.setTag(null);
        // Registers the toolbar as a child binding so it takes part in this binding's passes.
        setContainedBinding(this.includeTitleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneIv.setTag(null);
        this.profileGroup.setTag(null);
        this.reportContentTv.setTag(null);
        this.reportIdTv.setTag(null);
        this.reportTimeTv.setTag(null);
        this.reporterTv.setTag(null);
        this.typeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Declares that the root, index 0, includes include_login_titlebar, whose binding is
        // stored in slot 9.
        sIncludes.setIncludes(0, new String[]{"include_login_titlebar"}, new int[]{9}, new int[]{R.layout.include_login_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_no, 10);
        sViewsWithIds.put(R.id.id_line, 11);
        sViewsWithIds.put(R.id.id1, 12);
        sViewsWithIds.put(R.id.id_line1, 13);
        sViewsWithIds.put(R.id.id2, 14);
        sViewsWithIds.put(R.id.id_line2, 15);
        sViewsWithIds.put(R.id.id3, 16);
        sViewsWithIds.put(R.id.id_line3, 17);
        sViewsWithIds.put(R.id.id4, 18);
        sViewsWithIds.put(R.id.id_line4, 19);
        sViewsWithIds.put(R.id.id5, 20);
        sViewsWithIds.put(R.id.id_line5, 21);
        sViewsWithIds.put(R.id.id6, 22);
        sViewsWithIds.put(R.id.id_line6, 23);
        sViewsWithIds.put(R.id.id_barrier, 24);
        sViewsWithIds.put(R.id.copy, 25);
        sViewsWithIds.put(R.id.id_barrier_line, 26);
        sViewsWithIds.put(R.id.img_list, 27);
        sViewsWithIds.put(R.id.id_barrier_line2, 28);
        sViewsWithIds.put(R.id.profile, 29);
        sViewsWithIds.put(R.id.recyclerview, 30);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough to make every report-dependent block run, because the 0xe mask
            // in executeBindings includes it.
            this.mDirtyFlags = 8L;
        }
        this.includeTitleBar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; in both handlers fieldId 0, the whole
        // object changing, sets a dirty bit, while any other property id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeReportData((MutableLiveData<ReportDetailResponse.Data>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(ToolbarBinding includeTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportData(MutableLiveData<ReportDetailResponse.Data> reportData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RepairReportViewModel repair = this.repair;
        // 0xe covers report data, view model and invalidate-all, but not the title bar bit 0x1.
        // Example: dirtyFlags 0x1 gives 0x1 & 0xe = 0, so the report fields are not re-read and
        // only the toolbar runs, while 0x5 gives 0x4 and the report is reloaded.
        long reportDataDirtyFlags = dirtyFlags & 0xeL;
        // Defaults to 0, View.VISIBLE, so the image group shows unless the report has no pictures.
        int imgGroupVisibility = 0;
        String reportDataTel = null;
        String reportDataTypeName = null;
        String reportDataReason = null;
        String reportDataReportId = null;
        boolean reportDataTelEmpty = false;
        int profileGroupVisibility = 0;
        String reporterTvGetValue = null;
        String reportTimeTvGetValue = null;
        if (reportDataDirtyFlags != 0) {
            LiveData<ReportDetailResponse.Data> reportData = (repair != null) ? repair.getReportDetail() : null;
            // Moves the observation on slot 1 to the current LiveData, so a change to this view
            // model's report reaches onChangeReportData; with a null view model the slot holds no
            // LiveData.
            updateLiveDataRegistration(1, reportData);
            ReportDetailResponse.Data reportDataGetValue = (reportData != null) ? reportData.getValue() : null;
            String reportDataVoiceUrl = null;
            List<String> reportDataReportPics = null;
            // With no view model or no report value, every text stays null, reportDataTelEmpty
            // becomes true, and both the profile and image groups end up GONE.
            if (reportDataGetValue != null) {
                reportDataTel = reportDataGetValue.getTel();
                reportDataVoiceUrl = reportDataGetValue.getVoiceUrl();
                reportDataTypeName = reportDataGetValue.getTypeName();
                reportDataReason = reportDataGetValue.getReason();
                reportDataReportId = reportDataGetValue.getReportId();
                reportDataReportPics = reportDataGetValue.getReportPics();
                reportTimeTvGetValue = reportDataGetValue.timeStr();
                reporterTvGetValue = reportDataGetValue.getName();
            }
            // TextUtils.isEmpty treats null and an empty string alike, so a missing or blank phone
            // number both give true.
            reportDataTelEmpty = TextUtils.isEmpty(reportDataTel);
            boolean reportDataVoiceUrlIsNull = reportDataVoiceUrl == null;
            if (reportDataDirtyFlags != 0) {
                dirtyFlags |= reportDataVoiceUrlIsNull ? 0x20L : 0x10L;
            }
            int reportDataReportPicsSize = (reportDataReportPics != null) ? reportDataReportPics.size() : 0;
            // The profile group shows whenever the voice URL is non-null, so an empty URL string
            // still counts as present.
            profileGroupVisibility = reportDataVoiceUrlIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // Example: two pictures give size 2 and hasPics true, leaving the group VISIBLE; a
            // null or empty list gives 0 and GONE.
            boolean hasPics = reportDataReportPicsSize > 0;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= hasPics ? 0x80L : 0x40L;
            }
            if (!hasPics) {
                imgGroupVisibility = android.view.View.GONE;
            }
        }
        // Same mask as above, so the views are written only in passes where these values were
        // recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.imgGroup.setVisibility(imgGroupVisibility);
            app.ui.BindingAdapters.setGoneState(this.phoneIv, reportDataTelEmpty);
            this.profileGroup.setVisibility(profileGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportContentTv, reportDataReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportIdTv, reportDataReportId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportTimeTv, reportTimeTvGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reporterTv, reporterTvGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, reportDataTypeName);
        }
        // Runs the toolbar's pending bindings last, on every pass, whatever this binding's own
        // flags were.
        ViewDataBinding.executeBindingsOn(this.includeTitleBar);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id routed to setRepair; any other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setRepair((RepairReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setRepair(@androidx.annotation.Nullable RepairReportViewModel repair) {
        this.repair = repair;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Notifies observers of id 17, the same id setVariable accepts, then asks for a rebind, in
        // which bit 0x4 makes the report fields reload.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}

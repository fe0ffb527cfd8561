/*
 * Fills one check-plan task row from a CheckPlanTaskItemsResponse. The constructor maps seven view
 * slots, hands six to the superclass, keeps the root and calls invalidateAll so the first pass
 * binds everything. setData, or setVariable with id 4, stores the item, raises dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock, builds
 * the display strings and writes them into the row's views.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.CheckPlanTaskItemsResponse;

import app.ui.BindingAdapters;

public class CheckPlanTaskItemBinding extends ItemCheckPlanTaskBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the right-hand icon is located by id, landing in slot 6 of the seven-slot array;
        // slots 0 to 5 are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.mIvRightIcon, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a changed data item and 0x2 a full redraw; starting at -1 sets every bit, so
     * the row reports pending bindings until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public CheckPlanTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckPlanTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class no observable fields are tracked, which is why onFieldChange
        // returns false. Slot indexes must match the superclass parameter order, or a view is cast
        // into the wrong field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (CommLeftAndRightTextLayout) bindings[3]
                , (CommLeftAndRightTextLayout) bindings[4]
                , (CommLeftAndRightTextLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        // Clearing the tags removes the markers used to find these views during mapping.
        this.layoutTaskDuration.setTag(null);
        this.layoutTaskScore.setTag(null);
        this.layoutVerifyItem.setTag(null);
        this.tvCheckItemCount.setTag(null);
        this.tvTaskState.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setData(@Nullable CheckPlanTaskItemsResponse DataItem) {
        // The item is stored before the flag is raised, so the pass that follows reads the new
        // value.
        this.data = DataItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 4 is the same id setVariable accepts, so observers of the data variable hear about
        // the change.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSucceed = true;
        // Any other id is ignored and reported as false, telling the caller the value was not
        // applied.
        if (4 == variableId) {
            setData((CheckPlanTaskItemsResponse) variable);
        }
        else {
            isSucceed = false;
        }
        return isSucceed;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x2 alone already makes
            // executeBindings rewrite every view.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setData arriving mid-pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CheckPlanTaskItemsResponse data = this.data;

        String dataStartTime = null;
        String dateEndTime = null;
        int dataFinishedItemNum = 0;
        String dataTaskStatusDesc = null;
        int dataTotalItemNum = 0;
        String dataScore = null;
        String dataProjectName = null;
        String tvCheckItemCountJavaLangStringFinishedItemNumDataTotalItemNum = null;
        boolean dataFinishStateTvTaskStateAndroidEnabled = false;
        String dataFormatStartTimeDataFormatEndTime = null;

        // 0x3 covers both bits, so either a new item or a full invalidation recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the defaults stay: both counts 0, the strings null and enabled false.
            if (data != null) {
                dateEndTime = data.formatEndTime();
                dataTotalItemNum = data.getTotalItemNum();
                dataStartTime = data.formatStartTime();
                dataProjectName = data.getProjectName();
                dataScore = data.getScore();
                dataFinishStateTvTaskStateAndroidEnabled= data.finishState();
                dataFinishedItemNum = data.getFinishedItemNum();
                dataTaskStatusDesc = data.getTaskStatusDesc();
            }
            // String concatenation prints null as "null", so missing data shows "null 至null";
            // start "08:00" and end "10:00" give "08:00 至10:00".
            dataFormatStartTimeDataFormatEndTime = dataStartTime + " 至" + dateEndTime;
            // For example 3 finished of 5 total gives "3/5项", and null data gives "0/0项".
            tvCheckItemCountJavaLangStringFinishedItemNumDataTotalItemNum = dataFinishedItemNum + "/" + dataTotalItemNum + "项";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setRightText(this.layoutTaskDuration, dataFormatStartTimeDataFormatEndTime);
            BindingAdapters.setRightText(this.layoutTaskScore, dataScore);
            BindingAdapters.setRightText(this.layoutVerifyItem, dataProjectName);

            TextViewBindingAdapter.setText(this.tvCheckItemCount, tvCheckItemCountJavaLangStringFinishedItemNumDataTotalItemNum);

            // The state label's enabled flag follows data.finishState(), and is false when there
            // is no item.
            this.tvTaskState.setEnabled(dataFinishStateTvTaskStateAndroidEnabled);

            TextViewBindingAdapter.setText(this.tvTaskState, dataTaskStatusDesc);
        }
    }
}

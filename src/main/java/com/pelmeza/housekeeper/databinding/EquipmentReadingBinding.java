/*
 * Connects an equipment meter-reading layout's views to the fields that MeterReadingEditBinding
 * declares, and its constructor receives them in its own parameter order. The static table maps
 * view ids to slots of a 30-entry array that ViewDataBinding.mapBindings fills from the inflated
 * tree. The private constructor casts each slot and passes it upward. A single dirty bit, set by
 * invalidateAll, makes executeBindings give the saveText and submitText views their press style.
 * There are no variables or observed fields, so nothing else triggers binding work.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;

public class EquipmentReadingBinding extends MeterReadingEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots here run from 3 to
        // 29, and slots 0, 1 and 2 are filled from the layout's binding tags instead, with the
        // root read from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSrlEquipName, 3);
        sViewsWithIds.put(R.id.verticalGuideLine1, 4);
        sViewsWithIds.put(R.id.mTvStatus, 5);
        sViewsWithIds.put(R.id.mSrlEquipCode, 6);
        sViewsWithIds.put(R.id.mSrlEquipAddress, 7);
        sViewsWithIds.put(R.id.mSrlEquipType, 8);
        sViewsWithIds.put(R.id.mSrlLastValue, 9);
        sViewsWithIds.put(R.id.mSrlLastCount, 10);
        sViewsWithIds.put(R.id.mSrlLastDate, 11);
        sViewsWithIds.put(R.id.verticalGuideLine2, 12);
        sViewsWithIds.put(R.id.mIdCurrentValue, 13);
        sViewsWithIds.put(R.id.mLLCurrentValue, 14);
        sViewsWithIds.put(R.id.mEtCurrentValue, 15);
        sViewsWithIds.put(R.id.mTvPicScan, 16);
        sViewsWithIds.put(R.id.mTvOcrPic, 17);
        sViewsWithIds.put(R.id.mIvOrcPic, 18);
        sViewsWithIds.put(R.id.mTvCurrentValue, 19);
        sViewsWithIds.put(R.id.verticalGuideLine3, 20);
        sViewsWithIds.put(R.id.mIdCurrentCount, 21);
        sViewsWithIds.put(R.id.mTvCurrentCount, 22);
        sViewsWithIds.put(R.id.mSrlCurrentDate, 23);
        sViewsWithIds.put(R.id.mSrlCreateStaffName, 24);
        sViewsWithIds.put(R.id.mIdPic, 25);
        sViewsWithIds.put(R.id.mRvPic, 26);
        sViewsWithIds.put(R.id.mTvPicTip, 27);
        sViewsWithIds.put(R.id.mLLOperatorLayout, 28);
        sViewsWithIds.put(R.id.mTvNoNetTip, 29);
    }

    private long mDirtyFlags;

    public EquipmentReadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array and must stay one more than the highest slot used,
        // which is 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private EquipmentReadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, and 0 means
        // there are no observable local fields. Each cast must match the view's type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[15]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[25]
                , (NiceImageView) bindings[18]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[28]
                , (RecyclerView) bindings[26]
                , (SettingRelativeLayout) bindings[24]
                , (SettingRelativeLayout) bindings[23]
                , (SettingRelativeLayout) bindings[7]
                , (SettingRelativeLayout) bindings[6]
                , (SettingRelativeLayout) bindings[3]
                , (SettingRelativeLayout) bindings[8]
                , (SettingRelativeLayout) bindings[10]
                , (SettingRelativeLayout) bindings[11]
                , (SettingRelativeLayout) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[29]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[27]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (Guideline) bindings[4]
                , (Guideline) bindings[12]
                , (Guideline) bindings[20]
        );
        // Every bit starts set, but invalidateAll below narrows the flags to 0x1 before any
        // binding pass runs.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.saveText.setTag(null);
        this.submitText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Sets bit 0x1 and schedules the first executeBindings pass, which applies the press
        // styles.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written and read under this object's lock here, in hasPendingBindings and in
        // executeBindings. requestRebind is called outside the lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            // Copies and clears the flags in one locked step, so a request that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


        // Only invalidateAll sets 0x1, so the press styles are reapplied after construction or an
        // explicit invalidateAll, not on every pass.
        if ((dirtyFlags & 0x1L) != 0L) {
            BindingAdapters.setPressStyle(this.saveText, true);
            BindingAdapters.setPressStyle(this.submitText, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: variableSet stays true for any id and the value is ignored.
        boolean variableSet = true;
        {
        }
        return variableSet;
    }
}

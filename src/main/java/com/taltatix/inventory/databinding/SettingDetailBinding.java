/*
 * Binds a 23-view asset edit layout to the fields of InventoryAssetEditBinding, tracking only
 * whether a rebind is pending. mapBindings fills a 24-slot array, with slots 1 to 23 set from the
 * id table below and slot 0 holding the root. The private constructor passes all 24 to the parent
 * in the parent's argument order. With no variables bound, executeBindings just clears
 * mDirtyFlags2.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.inventory.AppResources;

public class SettingDetailBinding extends InventoryAssetEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes2 = null;
    /**
     * The guideline takes slot 1, and the inputs, labels and texts follow. The root is not in this
     * table and takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds2 = new SparseIntArray();

    static {
        sViewsWithIds2.put(AppResources.ViewIds.settingGuideline, 1);
        sViewsWithIds2.put(AppResources.ViewIds.settingContainer, 2);
        sViewsWithIds2.put(AppResources.ViewIds.settingFirstText, 3);
        sViewsWithIds2.put(AppResources.ViewIds.settingSecondText, 4);
        sViewsWithIds2.put(AppResources.ViewIds.settingRecycler, 5);
        sViewsWithIds2.put(AppResources.ViewIds.settingFirstInput, 6);
        sViewsWithIds2.put(AppResources.ViewIds.settingImage, 7);
        sViewsWithIds2.put(AppResources.ViewIds.settingFirstLabel, 8);
        sViewsWithIds2.put(AppResources.ViewIds.settingSecondLabel, 9);
        sViewsWithIds2.put(AppResources.ViewIds.settingThirdLabel, 10);
        sViewsWithIds2.put(AppResources.ViewIds.settingSecondInput, 11);
        sViewsWithIds2.put(AppResources.ViewIds.settingThirdInput, 12);
        sViewsWithIds2.put(AppResources.ViewIds.settingFourthInput, 13);
        sViewsWithIds2.put(AppResources.ViewIds.settingFifthInput, 14);
        sViewsWithIds2.put(AppResources.ViewIds.settingThirdText, 15);
        sViewsWithIds2.put(AppResources.ViewIds.settingFourthLabel, 16);
        sViewsWithIds2.put(AppResources.ViewIds.settingFifthLabel, 17);
        sViewsWithIds2.put(AppResources.ViewIds.settingSixthLabel, 18);
        sViewsWithIds2.put(AppResources.ViewIds.settingSixthInput, 19);
        sViewsWithIds2.put(AppResources.ViewIds.settingSeventhInput, 20);
        sViewsWithIds2.put(AppResources.ViewIds.settingSeventhLabel, 21);
        sViewsWithIds2.put(AppResources.ViewIds.settingEighthInput, 22);
        sViewsWithIds2.put(AppResources.ViewIds.settingNinthInput, 23);
    }

    /**
     * Starts at -1 so that every bit reads as dirty until executeBindings() clears it.
     */
    private long mDirtyFlags2 = -1L;

    public SettingDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the 23 ids plus the root slot; adding an id without raising it would put its
        // slot past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes2, sViewsWithIds2));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // 64-bit flag is never read partway through a write.
            return mDirtyFlags2 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags2 = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags2 = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field to report, so no change ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    private SettingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], goes in as the 14th argument typed EnableLinearLayout, and the
        // guideline in slot 1 goes last. The order must match the parent's parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0
                , (TextView) bindings[15]
                , (AppCompatEditText) bindings[13]
                , (AppCompatTextView) bindings[8]
                , (AppCompatEditText) bindings[22]
                , (AppCompatEditText) bindings[12]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[20]
                , (AppCompatEditText) bindings[11]
                , (AppCompatEditText) bindings[19]
                , (AppCompatEditText) bindings[14]
                , (AppCompatEditText) bindings[23]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (EnableLinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[21]
                , (TextView) bindings[3]
                , (Guideline) bindings[1]
        );
        // This class declares no rootLayout, so it is the parent's field. Its tag is cleared, and
        // setRootTag then ties root to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once the parent has assigned every view, so requestRebind() runs on a fully built
        // binding.
        invalidateAll();
    }


}

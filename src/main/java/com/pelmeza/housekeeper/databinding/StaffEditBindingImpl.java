/*
 * Holds the thirteen views of a layout with a LinearLayout root and no binding variables. The
 * constructor pulls each view from the ID-mapped bindings array into the superclass fields, tags
 * the root with the binding and schedules a pass. executeBindings only clears the dirty flag, so
 * every view stays as inflated until other code changes it. setVariable and onFieldChange keep no
 * data.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taltatix.guanjia.R;

public class StaffEditBindingImpl extends MyCardBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 are located by view ID; slot 0 is the root, so no views are found by tag.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mCommTitleLayout, 1);
        sViewsWithIds.put(R.id.mKQPortrait, 2);
        sViewsWithIds.put(R.id.mIvPhotoEditFlag, 3);
        sViewsWithIds.put(R.id.mEtProjectName, 4);
        sViewsWithIds.put(R.id.mEtStaffName, 5);
        sViewsWithIds.put(R.id.mEtStaffWorkPhone, 6);
        sViewsWithIds.put(R.id.mIvPhoneEditFlag, 7);
        sViewsWithIds.put(R.id.mEtStaffDesc, 8);
        sViewsWithIds.put(R.id.mIvDescEditFlag, 9);
        sViewsWithIds.put(R.id.mTvEdit, 10);
        sViewsWithIds.put(R.id.mTvShare, 11);
        sViewsWithIds.put(R.id.mTvSave, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;

    public StaffEditBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the bindings array size, matching slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StaffEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, slot 8 comes third and
        // slots 10, 12 and 11 come last, in that order.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.taltatix.baseui.widget.KQUserPortraitWidget) bindings[2]
            , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[10]
            , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[12]
            , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[11]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root view for lookup from the view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 guarded by this; the constructor's invalidateAll sets it to exactly 0x1.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id reports success while nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
        }
    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
        }

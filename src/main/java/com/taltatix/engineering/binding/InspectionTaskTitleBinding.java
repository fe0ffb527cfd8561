/*
 * Concrete binding extending InspectionFilterBinding. Its only binding work is applying
 * BindingAdapters.setPressStyle to mTvConfirm and mTvReset. It locates 14 views through
 * mapBindings and hands 13 of them to the superclass constructor, keeping the root LinearLayout
 * for itself. With no layout variable, the dirty bit is raised only by invalidateAll, which the
 * constructor calls once.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R2;
import app.ui.BindingAdapters;

public class InspectionTaskTitleBinding extends InspectionFilterBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 3 to 13 of the bindings array. Slots 1 and 2 are left to the tag
     * lookup in mapBindings, and slot 0 is the root LinearLayout.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R2.Id.titleLayout, 3);
        viewIdToIndex.put(R2.Id.textView4, 4);
        viewIdToIndex.put(R2.id.mTvRecent7Days, 5);
        viewIdToIndex.put(R2.id.mTvRecent15Days, 6);
        viewIdToIndex.put(R2.id.mTvRecent30Days, 7);
        viewIdToIndex.put(R2.id.mTvStartDays, 8);
        viewIdToIndex.put(R2.id.mTvEndDays, 9);
        viewIdToIndex.put(R2.Id.textView10, 10);
        viewIdToIndex.put(R2.id.mTvUnUsual, 11);
        viewIdToIndex.put(R2.id.mTvNormal, 12);
        viewIdToIndex.put(R2.Id.group, 13);
    }
    /**
     * The single bit 0x1 means the press styles must be reapplied. The constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public InspectionTaskTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIdToIndex));
    }
    private InspectionTaskTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the InspectionFilterBinding parameter order. Changing a slot number
        // here without matching the id table above puts views in the wrong fields or fails the
        // casts.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[3]
            , (Group) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        // Tags on the two styled text views and on the root are cleared after lookup, and
        // setRootTag then attaches this binding to the root.
        this.mTvConfirm.setTag(null);
        this.mTvReset.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so only invalidateAll marks this binding dirty again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor mDirtyFlags is 0x1, so the first pass styles both text
        // views and the flags drop to 0. Later passes do nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setPressStyle(this.mTvConfirm, true);
            BindingAdapters.setPressStyle(this.mTvReset, true);
        }
    }
}

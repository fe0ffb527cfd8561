/*
 * Concrete binding for a layout of six views under a root ConstraintLayout; it finds them once and
 * writes nothing to them. mapBindings fills seven slots, slot 0 for the root and slots 1 to 6 for
 * the ids in sViewsWithIds, and the constructor hands those views to ItemMeetingAuditInfoBinding.
 * A single dirty bit, 0x1, only tracks whether a rebind is pending, and executeBindings just
 * clears it.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.R;

public class MeetingDetailInfoBindingImpl extends ItemMeetingAuditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set at start; the constructor's invalidateAll narrows this to 0x1 until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auditTitleText, 1);
        sViewsWithIds.put(R.id.auditSubtitleText, 2);
        sViewsWithIds.put(R.id.auditFirstRowLayout, 3);
        sViewsWithIds.put(R.id.auditSecondRowLayout, 4);
        sViewsWithIds.put(R.id.auditThirdRowLayout, 5);
        sViewsWithIds.put(R.id.auditFourthRowLayout, 6);
    }

    public MeetingDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MeetingDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false. Arguments follow the
        // superclass parameter order, not slot order: slots 3, 6, 5 and 4, then the TextViews from
        // slots 2 and 1.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are set here; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}

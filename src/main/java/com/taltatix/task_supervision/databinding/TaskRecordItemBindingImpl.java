package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;

/**
 * Binds task_record_item with no bound expressions, so the views are only looked up.
 */
public class TaskRecordItemBindingImpl extends TaskRecordItemBinding  {

    @androidx.annotation.o0
    private static final ViewDataBinding.j_2 sIncludes;
    @androidx.annotation.o0
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 7 follow this table. The super call reads them in its
        // parameter order (3, 2, 7, 1, 6, 5, 4), not in slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.mTopLine, 1);
        sViewsWithIds.put(ResourceIds.Id.mBottomLine, 2);
        sViewsWithIds.put(ResourceIds.Id.dian, 3);
        sViewsWithIds.put(ResourceIds.Id.mTvStaffName, 4);
        sViewsWithIds.put(ResourceIds.Id.mTvDateTime, 5);
        sViewsWithIds.put(ResourceIds.Id.mTvContent, 6);
        sViewsWithIds.put(ResourceIds.Id.mRvPic, 7);
    }
    // views
    @androidx.annotation.m0
    private final ConstraintLayout mRootLayout;
    /**
     * Every bit is set at first, so h0 reports pending work until r() clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskRecordItemBindingImpl(@androidx.annotation.o0 final androidx.databinding.k_2 bindingComponent, @androidx.annotation.m0 final View root) {
        // 8 slots: the root plus the highest mapped slot, 7.
        this(bindingComponent, root, ViewDataBinding.q0(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TaskRecordItemBindingImpl(final androidx.databinding.k_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        Y0(root);
        l0();
    }

    @Override
    protected boolean s0(final int localFieldId, final Object variable, final int fieldId) {
        return false ;
    }

    @Override
    public boolean h0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void l0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        H0();
    }

    @Override
    public boolean w1(int variableId, @androidx.annotation.o0 Object variable) {
        return true;
    }

    /**
     * There is nothing to apply. Clearing the flags is what makes h0 return false afterward.
     */
    @Override
    protected void r() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;

/**
 * Binds selectable_item with no bound expressions, so the views are only looked up.
 */
public class SelectableItemBindingImpl extends SelectableItemBinding  {

    @androidx.annotation.o0
    private static final ViewDataBinding.j_2 sIncludes;
    @androidx.annotation.o0
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the check-flag image and slot 2 the item-name text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.mIvCheckFlag, 1);
        sViewsWithIds.put(ResourceIds.Id.mTvItemName, 2);
    }
    // views
    @androidx.annotation.m0
    private final LinearLayout mRootLayout;
    /**
     * Every bit is set at first, so h0 reports pending work from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SelectableItemBindingImpl(@androidx.annotation.o0 final androidx.databinding.k_2 bindingComponent, @androidx.annotation.m0 final View root) {
        // 3 slots: the root plus the highest mapped slot, 2.
        this(bindingComponent, root, ViewDataBinding.q0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectableItemBindingImpl(final androidx.databinding.k_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        Y0(root);
        l0();
    }

    @Override
    protected boolean s0(final int localFieldId, final Object variable, final int fieldId) {
        return false ;
    }

    /**
     * Stays true from construction until r() runs, since l0 in the constructor leaves bit 0x1 set.
     */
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
     * Nothing is bound. Clearing the flags only stops h0 from reporting pending work.
     */
    @Override
    protected void r() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

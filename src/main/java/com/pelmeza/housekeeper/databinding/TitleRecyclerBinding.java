package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatix.guanjia.R;

/**
 * Declares no variables. The title and list are found only through the id table below.
 */
public class TitleRecyclerBinding extends WarningMessageGroupBinding {

    @androidx.annotation.o0
    private static final j_2 sIncludes = null;

    @androidx.annotation.o0
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.m0
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Title is slot 1 and recycler is slot 2. Slot 0 is the root, so q0 gets 3.
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }

    public TitleRecyclerBinding(@androidx.annotation.o0 androidx.databinding.k_2 bindingComponent,
            @androidx.annotation.m0 View root) {
        this(bindingComponent, root, q0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleRecyclerBinding(androidx.databinding.k_2 bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 is passed before slot 1 because arguments follow the superclass constructor, not
        // slot order. Swapping the indices would cast the wrong view.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        Y0(root);
        l0();
    }

    @Override
    public boolean h0() {
        synchronized (this) {
            // Anything other than 0, including the initial -1, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void l0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        H0();
    }

    @Override
    protected boolean s0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void r() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean w1(int variableId, @androidx.annotation.o0 Object variable) {
        // Accepts any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binding for a picture dialog layout whose MaxHeightLinearLayout root holds a NiceImageView, a
 * MaxHeightRecyclerView and a TextView, each found by id. It declares no variables and writes
 * nothing into the views. Its dirty flags only track whether the first pass has run: invalidateAll
 * sets them and executeBindings clears them.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.housekeeper.widget.MaxHeightLinearLayout;

public class PicListBindingImpl extends MeterReadingDialogOcrRecPicShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 0 is the root and the three id-mapped views take 1 to 3, which is why mapBindings
        // is given four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvPic, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
        sViewsWithIds.put(R.id.mTvOk, 3);
    }

    // views
    @NonNull
    private final MaxHeightLinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public PicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NiceImageView) bindings[1]
                , (MaxHeightRecyclerView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mRootLayout = (MaxHeightLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests the first pass; until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports any id as set by returning true, without storing the value.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        // The pass has nothing to write, so it only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

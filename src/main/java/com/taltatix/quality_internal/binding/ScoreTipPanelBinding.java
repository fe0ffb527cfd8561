/*
 * Concrete ScoreTipBinding that looks its views up by id and passes them to the parent
 * constructor. mapBindings fills a 6-slot array, with slot 0 holding the LinearLayout root and
 * slots 1–5 holding the ids in sViewsWithIds. With no variables, invalidateAll marks one dirty
 * bit, requestRebind schedules executeBindings, and executeBindings only clears that bit.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality_internal.R;

public class ScoreTipPanelBinding extends ScoreTipBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is the array slot for the id. mRvPic maps to 1 and mRvFile to 2, so
        // bindings[2] is passed as the file list and bindings[1] as the picture list. The numbers
        // and the indices below must change together.
        sViewsWithIds.put(R.id.mRvPic, 1);
        sViewsWithIds.put(R.id.mRvFile, 2);
        sViewsWithIds.put(R.id.mDivideView, 3);
        sViewsWithIds.put(R.id.mLLScoreTip, 4);
        sViewsWithIds.put(R.id.mTvScoreDesc, 5);
    }

    /**
     * All bits set at start, so hasPendingBindings is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    public ScoreTipPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScoreTipPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order: slots 3, 4, 2, 1,
        // 5.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[5]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.mRootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, though the value is dropped.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, as the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}

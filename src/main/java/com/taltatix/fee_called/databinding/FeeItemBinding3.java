/*
 * Concrete binding for a layout with a LinearLayout root and fifteen identified child views,
 * placed in slots 1 to 15 by a static id table. The constructor casts each slot to its widget type
 * and passes the views to FeeCalledFeeDetailBinding in that class's parameter order. No variables
 * or observable fields exist, so the only state is a synchronized dirty-flag long. invalidateAll
 * sets the flags and schedules a pass, executeBindings clears them, and hasPendingBindings reports
 * whether they are set.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds.ViewIds;

public class FeeItemBinding3 extends FeeCalledFeeDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indices mapBindings uses when it fills the bindings array; slot 0
        // is the root.
        sViewsWithIds.put(ViewIds.mTvItemName, 1);
        sViewsWithIds.put(ViewIds.mTvSubTitle, 2);
        sViewsWithIds.put(ViewIds.mIvChooseFlag, 3);
        sViewsWithIds.put(ViewIds.mTopLine, 4);
        sViewsWithIds.put(ViewIds.mTvItemAmount, 5);
        sViewsWithIds.put(ViewIds.mLLDetail, 6);
        sViewsWithIds.put(ViewIds.mLLFirstRow, 7);
        sViewsWithIds.put(ViewIds.mTvFirstRow, 8);
        sViewsWithIds.put(ViewIds.mDivideLine1, 9);
        sViewsWithIds.put(ViewIds.mLLSecondRow, 10);
        sViewsWithIds.put(ViewIds.mTvSecondRow, 11);
        sViewsWithIds.put(ViewIds.mDivideLine2, 12);
        sViewsWithIds.put(ViewIds.mLLThirdRow, 13);
        sViewsWithIds.put(ViewIds.mTvThirdRow, 14);
        sViewsWithIds.put(ViewIds.mTvRemark, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    
    public FeeItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 slots hold the root plus the fifteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slots. The two divider Views from slots 9
        // and 12 come first, then the image view from slot 3 and the row LinearLayouts from 10, 13
        // and 7. The top line View from 4 and the detail layout from 6 follow, then the text views
        // from 15, 11, 14, 8, 2, 1 and 5. Several neighbours share a type, so a swapped index
        // compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (View) bindings[12]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (View) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout, which this class keeps privately.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass and leaves the flags at 1 until it runs.
        invalidateAll();
    }
    
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 (new) and 1 (invalidated) count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Repeated calls before the pass runs lead to a single pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without keeping the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding has nothing to write to the views, so a pass consists only of resetting the
            // flags.
            mDirtyFlags = 0;
        }
    }
}

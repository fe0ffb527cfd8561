/*
 * Concrete binding over ActPickUpRemindBinding that captures a title, two list sections each with
 * a RecyclerView, an empty-state view and an optional included tips layout, and binds no data.
 * mapBindings fills eleven slots. The constructor hands slots 3 to 10 to the parent and keeps
 * slots 0 to 2 itself. The dirty flags only record invalidateAll, and executeBindings clears them
 * without touching any view, so these views are filled entirely by code outside this class.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public class RemindListBinding extends ActPickUpRemindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 are found by id. Slots 0 to 2 are filled by mapBindings without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleLayout, 3);
        sViewsWithIds.put(R.id.noDataLayout, 4);
        sViewsWithIds.put(R.id.jdOrderIdTv, 5);
        sViewsWithIds.put(R.id.remindLayout, 6);
        sViewsWithIds.put(R.id.remindRecyclerView, 7);
        sViewsWithIds.put(R.id.mPickUpTv, 8);
        sViewsWithIds.put(R.id.noRemindLayout, 9);
        sViewsWithIds.put(R.id.noRemindRecyclerView, 10);
    }

    /**
     * Starts at -1, so hasPendingBindings is true before the first pass. Afterwards only
     * invalidateAll sets a bit, and only 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRemindLayout;
    @NonNull
    private final LinearLayout mNoRemindLayout;
    @Nullable
    private final PickUpRemindTipsBinding mIncludeBinding;

    public RemindListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RemindListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (CommTitleLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.mRemindLayout = (LinearLayout) bindings[0];
        this.mRemindLayout.setTag(null);
        this.mNoRemindLayout = (LinearLayout) bindings[1];
        this.mNoRemindLayout.setTag(null);
        // mIncludeBinding is null when slot 2 is empty, so any use of it needs a null check.
        this.mIncludeBinding = bindings[2] != null ? PickUpRemindTipsBinding.bind((View) bindings[2]) : null;
        this.setRootTag(root);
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
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags and writes no view, so hasPendingBindings turns false after each
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

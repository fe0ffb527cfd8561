/*
 * Locates the sixteen views of a layout with tabs and a pager and hands fifteen of them to
 * OperatorBinding. On a full invalidation it calls BindingAdapters.setPressStyle with true on
 * seven of them. Slot 0 is the root LinearLayout, slots 1 to 7 are found by their tags, and slots
 * 8 to 15 come from the ids in sViewsWithIds. Construction maps the tree, clears the seven tagged
 * views' tags, registers the binding on the root and invalidates. executeBindings then swaps the
 * dirty flag to zero under the lock and applies the styles when bit 0 was set.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.task_supervision.R;
import app.ui.BindingAdapters;

public class TaskMainBindingImpl extends OperatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids here fill slots 8 through 15, so a new id-only view needs a slot above 15 and a
        // matching rise in the count passed to mapBindings.
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.mLLReceive, 10);
        sViewsWithIds.put(R.id.mLLStatus, 11);
        sViewsWithIds.put(R.id.mLLComment, 12);
        sViewsWithIds.put(R.id.mTvOperatorMore, 13);
        sViewsWithIds.put(R.id.mLLCollect, 14);
        sViewsWithIds.put(R.id.mLLOperator, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TaskMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index used below, which is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TaskMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters. The slots
        // are read as 15, 14, 12, 10, 11, 6, 7, 3, 4, 13, 2, 1, 5, 8, 9, so slot number and
        // argument position differ.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TabLayout) bindings[8]
            , (ViewPager) bindings[9]
            );
        // Exactly the seven views that get press styling below have their lookup tags cleared
        // here.
        this.collectTaskGoEdit.setTag(null);
        this.collectTaskUpdateData.setTag(null);
        this.operatorComment.setTag(null);
        this.operatorFeedback.setTag(null);
        this.operatorReceive.setTag(null);
        this.operatorReject.setTag(null);
        this.operatorUpdateTaskStatus.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor body runs after this initializer, so invalidateAll replaces -1 with 1 before
     * the first pass.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and zeroed in one synchronized block, so a concurrent invalidateAll is
        // not lost. If it lands before the copy it is handled now; if it lands after, it triggers
        // a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Press feedback is applied whenever all bindings were invalidated
        if ((dirtyFlags & 0x1L) != 0) {

            // With dirtyFlags 1 from construction or invalidateAll, 1 & 0x1 is nonzero, so all
            // seven calls run once per pass.
            BindingAdapters.setPressStyle(this.collectTaskGoEdit, true);
            BindingAdapters.setPressStyle(this.collectTaskUpdateData, true);
            BindingAdapters.setPressStyle(this.operatorComment, true);
            BindingAdapters.setPressStyle(this.operatorFeedback, true);
            BindingAdapters.setPressStyle(this.operatorReceive, true);
            BindingAdapters.setPressStyle(this.operatorReject, true);
            BindingAdapters.setPressStyle(this.operatorUpdateTaskStatus, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }
}

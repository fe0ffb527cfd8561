/*
 * Finds the task_input views and hands them to TaskInputBinding. On each full invalidation it
 * calls BindingAdapters.setPressStyle with true on the task-limit row and on the submit text view.
 * The constructor maps the view tree, clears the tags used for lookup, registers itself on the
 * root and calls invalidateAll. invalidateAll sets the dirty flag and requests a rebind.
 * executeBindings then reads and zeroes the flag under the lock before applying the styles.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.R;
import app.ui.BindingAdapters;

public class TaskInputBindingImpl extends TaskInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are id-mapped; slots 1 and 2 (srlTaskLimit and tvSubmit) and slot 0
        // (the root) are located by their tags instead.
        sViewsWithIds.put(R.id.mEtContent, 3);
        sViewsWithIds.put(R.id.mTvInputCount, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TaskInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[3]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // These two views were found through lookup tags, which are cleared once mapping is done.
        this.srlTaskLimit.setTag(null);
        this.tvSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
        // The flag is copied under the lock and the field zeroed, so an invalidateAll during the
        // style calls sets the flag again and forces another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Press feedback is applied whenever all bindings were invalidated
        if ((dirtyFlags & 0x1L) != 0) {

            // Example: after construction dirtyFlags is 1, and 1 & 0x1 is 1, so both calls run; a
            // pass with dirtyFlags 0 skips them.
            BindingAdapters.setPressStyle(this.srlTaskLimit, true);
            BindingAdapters.setPressStyle(this.tvSubmit, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}

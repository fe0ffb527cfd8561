/*
 * Concrete binding that maps a LinearLayout root and three views into the fields of
 * RecyclerSubmitBinding. On its first rebind it applies a press style to tvSubmit through
 * BindingAdapters.setPressStyle. The constructor sets one dirty bit via invalidateAll.
 * executeBindings copies and clears the flags under the lock, and calls the adapter only while
 * that bit is set.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

import com.taltatix.quality.R;

public class TitlePointBindingImpl extends RecyclerSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 2 and 3 are tied to view ids, and slot 0 is the root. Slot 1 is not in the
        // table, so mapBindings must find that view by its binding tag instead of by id. Example:
        // btn_select_all_checker lands in bindings[2] and is cast to CommTitleLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_select_all_checker, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and ignores the value.
        return true;
    }

    public TitlePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitlePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // tvSubmit is the view taken from slot 1. Its tag is cleared once mapping is done.
        this.tvSubmit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Bit 0x1 is the only flag executeBindings checks, so any later invalidateAll makes
            // the next rebind apply the press style again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them inside the lock. An invalidate that
            // arrives while the adapter runs then sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x1, so the first rebind calls
        // setPressStyle(tvSubmit, true). A later rebind with no new invalidate sees 0 and skips
        // the call.
        if ((dirtyFlags & 0x1L) != 0) {
                    BindingAdapters.setPressStyle(
                        this.tvSubmit, 
                        true);
        }
    }
}

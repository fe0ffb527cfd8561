/*
 * Holds the two text views of a LinearLayout-rooted item as the concrete form of
 * ItemHomeTaskTypeAndCountBinding, with no bound variables. Its only binding work is a root
 * background. invalidateAll sets bit 1 and requests a rebind. executeBindings clears the flags
 * under the lock and, if bit 1 was set, calls BindingAdapters.setViewRoundBg on the root with 8
 * and the color #F8F8F8. The constructor calls invalidateAll, so the background is applied on the
 * first pass.
 */
package com.pelmeza.housekeeper.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import app.ui.BindingAdapters;

public class ItemTaskTypeBinding extends ItemHomeTaskTypeAndCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts at -1, so bit 1 is already set before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Task count goes to slot 1 and task type to slot 2, the order in which the superclass
        // constructor receives them.
        sViewsWithIds.put(R.id.mTvTaskCount, 1);
        sViewsWithIds.put(R.id.mTvTaskType, 2);
    }

    public ItemTaskTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTaskTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Reports success for any ID, although nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            // Color.parseColor turns the hex string into an opaque ARGB int before the call.
            BindingAdapters.setViewRoundBg(this.rootView, 8, Color.parseColor("#F8F8F8"));
        }
    }
}

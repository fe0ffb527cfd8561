/*
 * Concrete RemarkBinding that finds six views and passes five of them to the parent constructor.
 * On a binding pass it applies BindingAdapters.setPressStyle to tvTitle. invalidateAll sets a
 * dirty bit and asks for a rebind. executeBindings takes and clears the bits under the lock, then
 * applies the press style only if bit 0 was set.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.ui.BindingAdapters;

public class FeeSearchFilterBinding extends RemarkBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
        sViewsWithIds.put(R.id.fl_remark, 4);
        sViewsWithIds.put(R.id.tfl_tags, 5);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mBoundView0;
    private long mDirtyFlags = -1L;

    public FeeSearchFilterBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeeSearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RemarkBinding's parameter order, not slot order: slots 3, 4, 5, 2 and
        // then 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (FrameLayout) bindings[4]
            , (TagFlowLayout) bindings[5]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.tvTitle.setTag(null);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, and the view is changed outside it. If
        // invalidateAll lands during the view call, it sets the flags again and gets its own pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.tvTitle, true);
        }
    }
}

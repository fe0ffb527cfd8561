/*
 * Concrete binding for R.layout.layout_content_input. It finds the root and four child views,
 * passes the children to ContentInputBinding and registers itself on the root. Its only bound
 * behaviour is applying BindingAdapters.setPressStyle to tvSubmit whenever the dirty flag's lowest
 * bit is set. Because invalidateAll sets exactly that bit, the style is applied once after
 * construction and again after each later invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.task_supervision.R;

import app.ui.BindingAdapters;

public class PicInputBinding extends ContentInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here, so mapBindings fills it from a view's tag instead of its id.
        // The constructor later clears the tag on tvSubmit.
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_input_count, 3);
        sViewsWithIds.put(R.id.rv_pic, 4);
    }
    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PicInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Worked case: after construction mDirtyFlags is 1. The next run reads 1, and 1 & 0x1 is
     * non-zero, so tvSubmit gets its press style. A run with no new invalidation reads 0 and skips
     * it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so an invalidateAll that arrives
            // during the adapter call below is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                    BindingAdapters.setPressStyle(this.tvSubmit, true);
        }
    }

    private PicInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map in the superclass order: slot 2 to etContent, 4 to rvPic, 3 to tvInputCount
        // and 1 to tvSubmit.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // tvSubmit and the root have their tags cleared now that every view has been located. Then
        // setRootTag records this binding on the root.
        this.tvSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

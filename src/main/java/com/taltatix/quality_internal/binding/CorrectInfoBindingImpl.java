/*
 * Builds the concrete binding for correct_info. mapBindings fills a six-slot array: slot 0 is the
 * root and slots 2 to 5 are found by id. Slot 1, the confirm TextView, has no id entry and is
 * located through its binding tag. The instance lock guards a dirty-bit long, and bit 0 tells
 * executeBindings whether to apply the press style to the confirm view. The constructor sets that
 * bit and requests a rebind, so the style is applied on the first pass.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

import app.ui.BindingAdapters;

public class CorrectInfoBindingImpl extends CorrectInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final LinearLayout llRoot;
    /**
     * Starts at -1, with all bits set: hasPendingBindings reports true and bit 0 is already set
     * before invalidateAll runs.
     */
    private long pendingFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIdMap.put(AppResources.Ids.mLLCorrectUser, 2);
        viewIdMap.put(AppResources.Ids.mTvCorrectUser, 3);
        viewIdMap.put(AppResources.Ids.mLLCorrectDateLimit, 4);
        // Slot indexes here must agree with the casts in the private constructor; index 1 is left
        // out because tvConfirm is found by its tag instead.
        viewIdMap.put(AppResources.Ids.mTvCorrectDateLimit, 5);
    }

    public CorrectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;

        synchronized (this) {
            // The flags are copied and cleared under the lock, and the views are updated outside
            // it. An invalidateAll that arrives meanwhile sets the bit again and is not lost.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // For example, after invalidateAll the flags are 1, and 1 & 0x1 = 1, so the adapter runs;
        // after this pass the flags are 0 and a second call does nothing.
        if ((pendingFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.tvConfirm, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing the value.
        return true;
    }

    private CorrectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3]
        );
        // Clears the binding tag that located this view, once it has been mapped.
        this.tvConfirm.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Records this binding on the root so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Builds the concrete binding for file_progress. mapBindings gathers the root LinearLayout plus
 * two views found by id into a three-slot array, and slots 1 and 2 go to the base constructor. A
 * dirty-flag long under the instance lock drives the binding cycle: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. The layout
 * binds no expressions, so a pass only resets the flag.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public class FileProgressBindingImpl extends FileProgressBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final LinearLayout llRoot;
    /**
     * -1 sets every bit, so work is reported as pending from construction until the first pass.
     */
    private long pendingFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIdMap.put(AppResources.Ids.mTvFileName, 1);
        // Keep these indexes in step with the casts in the private constructor: 1 is the file-name
        // TextView, 2 the ProgressBar, and 0 the root.
        viewIdMap.put(AppResources.Ids.mProgress, 2);
    }

    public FileProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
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
        // Nothing is observed (the local field count is 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id; the value is discarded.
        return true;
    }

    private FileProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (TextView) bindings[1]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view finds it.
        setRootTag(root);
        // The first rebind is scheduled here, with no outside call needed.
        invalidateAll();
    }
}

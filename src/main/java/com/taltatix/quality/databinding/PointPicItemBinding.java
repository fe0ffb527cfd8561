/*
 * Concrete binding for a layout with a root LinearLayout, two text views and a RecyclerView, built
 * on SelectDialogBinding. Its only binding work is giving both text views a pressed style. The
 * public constructor collects the views with mapBindings, and the private one hands three of them
 * to the superclass, clears their tags and calls invalidateAll. The next executeBindings pass then
 * applies the style, with pendingFlags, guarded by this, carrying the request between the two.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import com.taltatix.quality.AppResources.Id;

public class PointPicItemBinding extends SelectDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps views that are found by id rather than by tag: recycler_view goes to slot 3 of the
     * mapBindings array. Slots 0 to 2 hold the tagged views whose tags the private constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // view id -> index in the mapped bindings array
        viewIdMap.put(Id.recycler_view, 3);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the first pass.
     * invalidateAll narrows it to bit 0, the only bit executeBindings tests.
     */
    private long pendingFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public PointPicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 passed to mapBindings covers the highest index read, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long executionFlag = 0;
        // Copying and clearing under the lock means a concurrent invalidateAll is never lost. It
        // either lands before the copy and is handled in this pass, or after the clear and
        // triggers another pass.
        synchronized (this) {
            executionFlag = pendingFlags;
            pendingFlags = 0;
        }
        if ((executionFlag & 1L) != 0) {
            BindingAdapters.setPressStyle(this.tvCancel, true);
            BindingAdapters.setPressStyle(this.tvSubmit, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Every variable id is reported as handled and the object is not stored; executeBindings
        // reads no variables.
        return true;
    }

    private PointPicItemBinding(DataBindingComponent bindingComponent, View root, Object[] variables) {
        super(bindingComponent, root, 0
                , (RecyclerView) variables[3]
                , (android.widget.TextView) variables[1]
                , (android.widget.TextView) variables[2]
        );
        // The binding tags are cleared once the views are mapped.
        this.tvCancel.setTag(null);
        this.tvSubmit.setTag(null);
        this.rootLayout = (LinearLayout) variables[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so ViewDataBinding can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

}

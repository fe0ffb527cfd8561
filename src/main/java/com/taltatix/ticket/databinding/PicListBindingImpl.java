/*
 * Binds a layout holding a title text, a confirm text, a close icon and two RecyclerViews, and
 * passes them to its DateTimePickerBinding superclass. mapBindings fills a six-slot array using
 * the id table; slot 0 is the root ConstraintLayout, which is kept privately in mContainer. No
 * variables or expressions exist, so the dirty flag only tracks whether a rebind was requested,
 * and executeBindings clears it.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.ticket.R;

public class PicListBindingImpl extends DateTimePickerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots pair with the constructor's casts. close_icon at slot 3 becomes the ImageView
        // argument, date_list at 4 and time_list at 5 become the two RecyclerViews, and
        // confirm_text at 2 precedes title_text at 1 in the argument list.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.confirm_text, 2);
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.date_list, 4);
        sViewsWithIds.put(R.id.time_list, 5);
    }

    /**
     * -1 makes hasPendingBindings true until the first executeBindings clears the flag.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mContainer;

    public PicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 means the five ids in the table plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root has no entry in the id table, so it is taken from slot 0 and held here rather
        // than in a superclass field.
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // Requests the first rebind so that executeBindings runs once and clears the initial
        // flags.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; resetting the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

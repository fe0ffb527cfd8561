/*
 * Concrete binding for the confirm layout: a LinearLayout root with a content text and a confirm
 * text. The public constructor maps the views into a three-slot array. The private constructor
 * hands the slots to ConfirmContentBinding and then marks the binding dirty. No variable or
 * observable field exists, so executeBindings only clears the flags.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.bulletin.BulletinIds;

public class ConfirmContentLayoutBinding extends ConfirmContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout rootLayout;
    static {
        // Slot 0 is reserved for the root, so the two ids take slots 1 and 2 and the array size
        // below is 3.
        sViewsWithIds.put(BulletinIds.ViewIds.mTvContent, 1);
        sViewsWithIds.put(BulletinIds.ViewIds.mTvConfirm, 2);
    }
    public ConfirmContentLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfirmContentLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. Slot 2 (mTvConfirm)
        // becomes tvConfirm and slot 1 (mTvContent) becomes tvContent, so swapping them would swap
        // the two texts.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the root's tag removes the mapping marker, and setRootTag then links this
        // binding to the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starting at -1 keeps hasPendingBindings() true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough, because hasPendingBindings() only checks for non-zero.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field id ever reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No binding expressions exist, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout whose four text views, held by the OperatorBarBinding parent as pass, reject,
 * unHangUp and unDelay, each get BindingAdapters.setViewRound with 16 when bindings run. The
 * constructor maps a seven-slot view array, hands the views to the parent, clears their tags and
 * calls invalidateAll, which sets bit 0 and schedules executeBindings. The layout has no
 * variables, so setVariable and onFieldChange keep no state. After the first pass the flags stay
 * zero until invalidateAll is called again.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import com.taltatix.elevator_ticket.R2;

public class ApprovalOperatorItemBinding extends OperatorBarBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slots 5 and 6 are the two ConstraintLayouts found by id. Slot 0 is the root, and slots 1
        // to 4 hold the tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.clOperatorFirst, 5);
        sViewsWithIds.put(R2.ViewIds.clOperatorSecond, 6);
    }

    public ApprovalOperatorItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll arriving after this point
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setViewRound(pass, 16);

            BindingAdapters.setViewRound(reject, 16);

            BindingAdapters.setViewRound(unHangUp, 16);

            BindingAdapters.setViewRound(unDelay, 16);
        }
    }

    /**
     * Argument order must match the parent constructor: the layouts from slots 5 and 6, then text
     * views from slots 1, 2, 4 and 3. A wrong index either throws ClassCastException or silently
     * swaps two views of the same type.
     */
    private ApprovalOperatorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // These views were located by binding tag, so their tags are cleared once they sit in the
        // array.
        this.pass.setTag(null);
        this.reject.setTag(null);
        this.unHangUp.setTag(null);
        this.unDelay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

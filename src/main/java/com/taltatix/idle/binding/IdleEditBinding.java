/*
 * Binds a layout of twelve identified views to the view fields of QuestionInputBinding and tracks
 * only whether a rebind is pending. The public constructor has mapBindings fill a 13-slot array,
 * with slots 1 to 12 taken from the id table and slot 0 holding the root. The private constructor
 * hands those slots to the parent in the parent's argument order. No variables or observable
 * fields are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.idle.IdleResIds;

public class IdleEditBinding extends QuestionInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the root
     * view, so the ids start at 1 and the array length passed below is 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdleResIds.Id.editContainer, 1);
        sViewsWithIds.put(IdleResIds.Id.editFirstImage, 2);
        sViewsWithIds.put(IdleResIds.Id.editFirstText, 3);
        sViewsWithIds.put(IdleResIds.Id.editFirstInput, 4);
        sViewsWithIds.put(IdleResIds.Id.editSecondImage, 5);
        sViewsWithIds.put(IdleResIds.Id.editSecondText, 6);
        sViewsWithIds.put(IdleResIds.Id.editThirdText, 7);
        sViewsWithIds.put(IdleResIds.Id.editFourthText, 8);
        sViewsWithIds.put(IdleResIds.Id.editSecondInput, 9);
        sViewsWithIds.put(IdleResIds.Id.editRecycler, 10);
        sViewsWithIds.put(IdleResIds.Id.editFifthText, 11);
        sViewsWithIds.put(IdleResIds.Id.editGroup, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so that every bit reads as dirty until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public IdleEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must stay one above the highest slot in sViewsWithIds, or indexing
        // bindings[12] in the private constructor would throw.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reports pending work, including the initial -1 and the 1 set by
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the flag is already set when the rebind runs.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so nothing is copied into the views; clearing the flag is the
            // whole rebind and makes hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so setting any variable leaves the views
        // unchanged.
        return true;
    }

    private IdleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange having nothing to watch. Argument order
        // follows the parent, not the slots: the first input is slot 4 (editFirstInput) and the
        // second is slot 9 (editSecondInput).
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (EditText) bindings[9]
                , (LinearLayout) bindings[1]
                , (Group) bindings[12]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so requestRebind() runs on a fully built binding.
        invalidateAll();
    }


}

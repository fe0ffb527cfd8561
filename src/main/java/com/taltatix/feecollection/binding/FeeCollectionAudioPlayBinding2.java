/*
 * Turns a view tree of the attachment layout into a TaskAttachmentBinding whose audio slot holds a
 * FeeCollectionAudioPlayWidget. The public constructor lets mapBindings walk the tree once and
 * fill a twelve-slot array: the root goes in slot 0, and the views listed in sViewsWithIds go in
 * slots 1 to 11. The private constructor then passes those slots to the superclass. No variables
 * or observed fields are bound, so mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.taltatix.feecollection.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionAudioPlayWidget;

public class FeeCollectionAudioPlayBinding2 extends TaskAttachmentBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so a fresh binding counts as pending until executeBindings first runs.
     * The constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root, which the private constructor reads as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.attachmentTopLine, 1);
        sViewsWithIds.put(R2.ViewIds.attachmentMiddleLine, 2);
        sViewsWithIds.put(R2.ViewIds.attachmentBottomLine, 3);
        sViewsWithIds.put(R2.ViewIds.attachmentTitleText, 4);
        sViewsWithIds.put(R2.ViewIds.attachmentTimeText, 5);
        sViewsWithIds.put(R2.ViewIds.attachmentLabelText, 6);
        sViewsWithIds.put(R2.ViewIds.attachmentRecycler, 7);
        sViewsWithIds.put(R2.ViewIds.attachmentAudioWidget, 8);
        sViewsWithIds.put(R2.ViewIds.attachmentRemarkLayout, 9);
        sViewsWithIds.put(R2.ViewIds.attachmentRemarkText, 10);
        sViewsWithIds.put(R2.ViewIds.attachmentStatusText, 11);
    }

    public FeeCollectionAudioPlayBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // 12 is one more than the highest slot in sViewsWithIds, which leaves index 0 free for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                12, sIncludes, sViewsWithIds));
    }

    private FeeCollectionAudioPlayBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange returning
        // false. Slots are passed by view, not in number order. For example, bindings[3] is the
        // attachmentBottomLine view and goes first, and bindings[8] is the attachmentAudioWidget
        // view cast to FeeCollectionAudioPlayWidget. A view of another type there makes the cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (FeeCollectionAudioPlayWidget) bindings[8]
                , (View) bindings[2]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[7]
                , (View) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then records this binding on the
        // root view, so looking up the binding for that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings through requestRebind, so the
        // pending state clears after the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized because invalidateAll can run on any thread while executeBindings runs on
        // the UI thread, and both touch mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports the variable as handled for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; resetting the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

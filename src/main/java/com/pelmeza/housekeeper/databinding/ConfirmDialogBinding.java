/*
 * Binds the confirm dialog layout, which contains an included time-picker layout and views with
 * the IDs mTvCancel and mTvConfirm. It also sets corner radii on the dialog root. The constructor
 * maps six view slots, hands four of them to the superclass, binds the include, tags the root and
 * marks everything dirty. executeBindings later reads and clears the dirty bits under the lock,
 * and it applies the radii only when bit 0 was set.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ConfirmDialogBinding extends InflatePickerviewCustomDateBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are filled by view ID. Slot 0 is the root, and slots 1 and 2 are filled by
        // the library from binding tags in the layout. These indices must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvCancel, 3);
        sViewsWithIds.put(R.id.mTvConfirm, 4);
        sViewsWithIds.put(R.id.mIdDivideLine1, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final com.pelmeza.baseui.binding.TimePickerBinding includedLayout;

    /**
     * Starts as -1 with every bit set, so hasPendingBindings already reports true before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public ConfirmDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 sizes the bindings array to one slot per mapped view, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag removes the binding marker left on this view by mapping.
        this.timeLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object includedLayouts = bindings[2];
        // Slot 2 is null when no view was mapped there, and in that case includedLayout stays
        // null.
        this.includedLayout = (includedLayouts != null) ? com.pelmeza.baseui.binding.TimePickerBinding.bind((android.view.View) includedLayouts) : null;
        // Marks the root with this binding so it can be found from the view later. invalidateAll
        // then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so a full invalidation sets just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means that an invalidateAll arriving during
            // this pass sets the bit again for the next pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // rounds the top corners of the dialog root
            app.ui.BindingAdapters.setViewCornerRadii(this.rootLayout, 8, 8, 0, 0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can trigger a rebind.
        return false;
    }

    
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

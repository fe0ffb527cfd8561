/*
 * Binds a ConstraintLayout with a TableRow that includes a nested status binding, plus a status
 * text and icon handed to the superclass. The included binding is the single local field, id 0, so
 * its change notifications reach onFieldChange. Lifecycle, invalidation, pending checks and
 * execution are all forwarded to it. The flags use two bits: 0x2 for a full invalidation and 0x1
 * for a change in the included binding.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ProjectStatusDetailBinding extends HouseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final TableRow tableRow;
    private long dirtyFlags;

    public ProjectStatusDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 holds the root, 1 the table row, 2 the included binding, and 3 and 4 the
        // text and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProjectStatusDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the include, under id 0.
        super(bindingComponent, root, 1
                , (com.pelmeza.baseui.binding.StateTextsBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.dirtyFlags = -1L;
        // Makes this binding the container of the include, so rebind requests from the include go
        // through this binding; it must run after super has assigned includeProjectStatus.
        setContainedBinding(this.includeProjectStatus);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tableRow = (android.widget.TableRow) bindings[1];
        // The root and the table row are found by layout tags rather than ids, and each tag is
        // cleared once the view is captured.
        this.tableRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The include's bindings run right after this binding's flags are cleared, so one
        // executeBindings pass updates both layers.
        ViewDataBinding.executeBindingsOn(this.includeProjectStatus);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so this method returns true while
        // the child is dirty even when this binding's own flags are clear.
        if (this.includeProjectStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, whereas onIncludeChanged ORs in 0x1; the include is invalidated
            // next, so both layers rebind.
            this.dirtyFlags = 2L;
        }
        this.includeProjectStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so its observers follow the same lifecycle.
        this.includeProjectStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the include, is observed; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((StateTextsBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included status binding dirty when any of its fields changes.
    private boolean onIncludeChanged(StateTextsBinding includeProjectStatus, int fieldId) {
        // Only a whole-object notification (BR._all) marks this binding dirty; a change to a
        // single property of the include returns false and leaves the flags unchanged.
        if (fieldId != com.pelmeza.baseui.BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    static {
        // Sized to the five binding slots; setIncludes records that the view in slot 1, the table
        // row, contains include_project_status, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"include_project_status"}, new int[]{2}, new int[]{com.pelmeza.baseui.R.layout.include_project_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmeza.baseui.R.id.projectStatusText, 3);
        sViewsWithIds.put(com.pelmeza.baseui.R.id.projectStatusIcon, 4);
    }

}

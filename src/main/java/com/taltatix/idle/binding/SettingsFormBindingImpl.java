/*
 * Binds the correction-task row by collecting the root and four id-mapped views into a five-slot
 * array and casting them into the base class's fields. The binding has no variables: dirtyFlags,
 * read and written under the object's lock, only records whether a pass requested by invalidateAll
 * is still outstanding, and executeBindings clears it without touching any view.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.idle.IdleResIds;

/**
 * Binds the correction-task row (flag image and three setting rows) with no variables.
 */
public class SettingsFormBindingImpl extends SettingsFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final View rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the constructor's invalidateAll sets
     * the flag to 1 and a pass clears it.
     */
    private long dirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        viewIds.put(IdleResIds.Id.houseNameRow, 1);
        viewIds.put(IdleResIds.Id.descRow, 2);
        viewIds.put(IdleResIds.Id.dateRow, 3);
        viewIds.put(IdleResIds.Id.doneFlag, 4);
    }

    public SettingsFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private SettingsFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in reverse slot order: the ImageView from slot 4, then the
        // SettingRelativeLayouts from slots 3, 2 and 1; swapping two of the same-typed rows
        // compiles but misnames them.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (SettingRelativeLayout) bindings[3],
                (SettingRelativeLayout) bindings[2], (SettingRelativeLayout) bindings[1]);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

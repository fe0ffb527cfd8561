/*
 * Concrete binding for the apply-info item. It maps six view ids to array slots in one walk of the
 * view tree and passes the views to ItemApplyInfoBinding's fields. The root ConstraintLayout is
 * kept in slot 0 only so its tag can be cleared. There are no variables or observable fields, so
 * the binding's only changing state is a dirty flag. invalidateAll sets the flag and schedules a
 * pass, and executeBindings clears it.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.idle.IdleResIds;

public class ItemApplyInfoBindingImpl extends ItemApplyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets all bits, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // These slot numbers are read back by index in the private constructor, so changing one
        // here requires changing the matching cast there.
        viewIds.put(IdleResIds.Id.typeText, 1);
        viewIds.put(IdleResIds.Id.statusText, 2);
        viewIds.put(IdleResIds.Id.divideLine, 3);
        viewIds.put(IdleResIds.Id.applyTimeRow, 4);
        viewIds.put(IdleResIds.Id.houseNameRow, 5);
        viewIds.put(IdleResIds.Id.applyAuditUserRow, 6);
    }

    public ItemApplyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    private ItemApplyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow ItemApplyInfoBinding's parameter order: divideLine (slot 3),
        // applyAuditUserRow (6), applyTimeRow (4), houseNameRow (5), statusText (2), typeText (1).
        // Swapping two same-typed rows here would compile and run but bind each field to the wrong
        // row.
        super(bindingComponent, root, 0, (View) bindings[3], (SettingRelativeLayout) bindings[6],
                (SettingRelativeLayout) bindings[4], (SettingRelativeLayout) bindings[5], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root for later retrieval through bind(view).
        setRootTag(root);
        // Flags the binding dirty and requests its first rebind.
        invalidateAll();
    }
}

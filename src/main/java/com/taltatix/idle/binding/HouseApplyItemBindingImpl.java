/*
 * Concrete binding for a card-style item layout: a type label, a status label, a divider line and
 * three SettingRelativeLayout rows. It builds a bindings array in one tree walk and passes the six
 * mapped views to the parent constructor. It keeps the root ConstraintLayout only to clear its
 * tag. The binding holds no variables, so its rebind work is only resetting a dirty flag.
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

public class HouseApplyItemBindingImpl extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Initialised to -1 so a new binding reports pending bindings until executeBindings has run
     * once.
     */
    private long dirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // The slot numbers must line up with the casts in the private constructor. Slot 0 is
        // reserved for the root.
        viewIds.put(IdleResIds.Id.typeText, 1);
        viewIds.put(IdleResIds.Id.statusText, 2);
        viewIds.put(IdleResIds.Id.divideLine, 3);
        viewIds.put(IdleResIds.Id.firstInfoRow, 4);
        viewIds.put(IdleResIds.Id.secondInfoRow, 5);
        viewIds.put(IdleResIds.Id.houseNameRow, 6);
    }

    public HouseApplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six mapped ids.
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
        // Every id is reported as set, although nothing is stored, since this binding has no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private HouseApplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order: divideLine (slot 3) first, then the
        // rows in slots 4, 5 and 6, then statusText (2) and typeText (1). A cast that does not
        // match the real view type at a slot fails here with ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[3], (SettingRelativeLayout) bindings[4],
                (SettingRelativeLayout) bindings[5], (SettingRelativeLayout) bindings[6], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so bind(view) can find it again.
        setRootTag(root);
        // Marks the binding dirty and requests the initial rebind pass.
        invalidateAll();
    }
}

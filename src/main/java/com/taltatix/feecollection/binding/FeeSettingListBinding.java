/*
 * Binds a ConstraintLayout holding a title, a status text, a divider view and four
 * SettingRelativeLayout rows. The constructor collects eight slots, passes seven to the parent
 * binding and keeps the root. There are no variables, observed fields or expressions, so a binding
 * pass only clears the dirty flags; calling invalidateAll and then executeBindings makes up the
 * whole cycle.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class FeeSettingListBinding extends HouseOwnerInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    static {
        includes = null;
        // Slots 1 to 7 come from view ids; slot 0, the root, is filled by mapBindings itself.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R2.ViewIds.mTvOwnerTitle, 1);
        viewsWithIds.put(R2.ViewIds.mTvStatus, 2);
        viewsWithIds.put(R2.ViewIds.mViewLine, 3);
        viewsWithIds.put(R2.ViewIds.mSrlOwnerName, 4);
        viewsWithIds.put(R2.ViewIds.mSrlOwnerPhone, 5);
        viewsWithIds.put(R2.ViewIds.mSrlOwnerAddress, 6);
        viewsWithIds.put(R2.ViewIds.mSrlOwnerIdCard, 7);
    }

    // Field records syncing the referenced values with Views.
    private long mDirtyFlags = -1;

    public FeeSettingListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 8 covers slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, because flags start at -1, until the first executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it just marks that a pass is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked (count 0), so changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; the pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables; the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    private FeeSettingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots appear out of sequence (3, 6, 7,
        // 4, 5, 1, 2); each cast must match the view type at that slot.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, after which hasPendingBindings returns false.
        invalidateAll();
    }

}

/*
 * Concrete SupplierDetailBinding that uses a LinearLayout root in slot 0 and ten ids mapped to
 * slots 1 through 10. The public constructor has mapBindings fill an eleven-slot array from the
 * view tree. The private one reorders those slots into the parent's alphabetical parameter order.
 * Binding state is a single dirty flag, set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public class SupplierDetailBindingImpl extends SupplierDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Nonzero means a binding pass is pending; -1 holds until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their slot in the bindings array
        sViewsWithIds.put(AppResources.ViewIds.mClrtSupplierNumber, 1);
        sViewsWithIds.put(AppResources.ViewIds.mClrtSupplierContractName, 2);
        sViewsWithIds.put(AppResources.ViewIds.mClrtSupplierName, 3);
        sViewsWithIds.put(AppResources.ViewIds.mClrtUnitPrice, 4);
        sViewsWithIds.put(AppResources.ViewIds.mClrtTaxType, 5);
        sViewsWithIds.put(AppResources.ViewIds.mClrtSupplierCreateUser, 6);
        sViewsWithIds.put(AppResources.ViewIds.mClrtSupplierCreateDate, 7);
        sViewsWithIds.put(AppResources.ViewIds.mClrtSupplierValidDate, 8);
        sViewsWithIds.put(AppResources.ViewIds.mClrtSupplierExpireDate, 9);
        sViewsWithIds.put(AppResources.ViewIds.mClrtSupplierEnableStatus, 10);
    }

    public SupplierDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root and 1 through 10 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SupplierDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot of the matching id: contractNameLayout comes first and takes
        // slot 2 because mClrtSupplierContractName was put at 2, while supplierNumberLayout,
        // seventh in the list, takes slot 1.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[1]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only bit 1 is ever set; there are no per-variable bits because no variables or fields
        // are tracked.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Nothing is written to the views; the pass only marks the binding clean, so the rows
            // keep whatever text callers set on them.
            mDirtyFlags = 0;
        }
    }
}

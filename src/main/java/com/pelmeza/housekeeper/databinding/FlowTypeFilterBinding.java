package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class FlowTypeFilterBinding extends TodoTaskFilterDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each number is the view's slot in the array mapBindings returns; slot 0 is reserved for
        // the root, which is why the array size passed below is 5.
        viewsWithIds.put(R.id.mTvTitle, 1);
        viewsWithIds.put(R.id.flowlayoutType, 2);
        viewsWithIds.put(R.id.resetTv, 3);
        viewsWithIds.put(R.id.confirmTv, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // all bits set: everything is dirty until the first invalidateAll()
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // After this, hasPendingBindings reports true until executeBindings sets the flags
                // back to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on any data here, so clearing the flags under the lock is the whole
            // binding pass.
            this.dirtyFlags = 0;
        }
    }

    public FlowTypeFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponentIn, @androidx.annotation.NonNull View root) {
        this(bindingComponentIn, root, ViewDataBinding.mapBindings(bindingComponentIn, root, 5, includes, viewsWithIds));
    }
    private FlowTypeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable local field count, which matches onFieldChange always returning
        // false; the casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This comes last so that the first rebind is requested only after the root tag and every
        // view reference are in place.
        invalidateAll();
    }

}

/*
 * Concrete data binding on EditTextUnitBinding for a layout with a ConstraintLayout root, an
 * AppCompatEditText and an AppCompatTextView. mapBindings fills three slots: the root in slot 0
 * and the two id-mapped views in slots 1 and 2. The children go to the superclass and the root is
 * kept here. No variables or fields are observed, so dirtyFlags alone tracks whether a rebind is
 * pending.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class SearchBarBinding extends EditTextUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indexes that the private constructor casts.
        viewsWithIds.put(AppResources.Id.mEtInput, 1);
        viewsWithIds.put(AppResources.Id.mTvUnit, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (AppCompatEditText) bindings[1]
              , (AppCompatTextView) bindings[2]
              );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings reports true until requestRebind leads to
        // executeBindings.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // no bound variables, only the pending state is cleared
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variableId as handled.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; 0 observed fields were
        // passed to the superclass.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}

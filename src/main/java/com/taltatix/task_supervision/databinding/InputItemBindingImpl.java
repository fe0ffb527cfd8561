/*
 * Concrete binding for input_item. It looks up the root and three id'd views in one mapBindings
 * pass and passes the views to InputItemBinding. It keeps one dirty flag, which executeBindings
 * clears without touching any view.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.R;

public class InputItemBindingImpl extends InputItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root is slot 0, so these ids take slots 1 to 3 and mapBindings is asked for 4 slots.
        // A new id needs the next slot and a larger count.
        sViewsWithIds.put(R.id.mTvLeftText, 1);
        sViewsWithIds.put(R.id.mTvTip, 2);
        sViewsWithIds.put(R.id.mEtInput, 3);
    }

    @NonNull
    private final LinearLayout mRoot;
    // we use the dirty flag to form an array of flags
    private long mDirtyFlags = -1L;
    public InputItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so no observable change reaches this method
        // and nothing is rebound.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // batch finished
    }
    private InputItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the EditText, comes first because the base constructor lists etInput before the
        // two TextViews.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

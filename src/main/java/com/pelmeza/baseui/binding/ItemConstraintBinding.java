/*
 * Binds a constraint-layout item holding an image and two text views, with no variables or
 * observable fields. Views are located by id through a four-slot table and passed to the parent
 * binding, while the root is kept here. The dirty-flag field only records whether a rebind is
 * pending after construction.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.R;

public class ItemConstraintBinding extends IconTextBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvImage, 1);
        sViewsWithIds.put(R.id.mTvText, 2);
        sViewsWithIds.put(R.id.mTvContent, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootView;
    private long mDirtyFlags;

    public ItemConstraintBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so the content text view (slot 3) comes before the
        // text view (slot 2); reordering them would put each view in the other's field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Starts fully dirty; invalidateAll then sets bit 0 and schedules executeBindings, which
        // resets the flags to 0.
        this.mDirtyFlags = -1;
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, then registers this binding on the root
        // view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Nothing is bindable here, so every variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 above), so no change ever triggers a
        // rebind.
        return false;
    }
}

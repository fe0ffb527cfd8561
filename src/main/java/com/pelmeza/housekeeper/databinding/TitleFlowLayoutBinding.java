/*
 * Data-binding implementation for a ConstraintLayout holding a title TextView and a TagFlowLayout.
 * The constructor maps the two children by ID into a three-slot array and passes them to the
 * parent binding type. With no variables bound, invalidateAll sets a dirty flag and
 * executeBindings only clears it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TitleFlowLayoutBinding extends ItemHomeTodoTaskTypeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.flowlayoutType, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    private long mDirtyFlags = -1L;
    public TitleFlowLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleFlowLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as flow layout (slot 2) then title (slot 1), the order the parent constructor
        // takes them.
        super(bindingComponent, root, 0
            , (TagFlowLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists only between invalidateAll and the next executeBindings, because
        // nothing else sets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

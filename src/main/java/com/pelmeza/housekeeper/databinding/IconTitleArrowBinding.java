/*
 * Data-binding implementation for a ConstraintLayout row with an icon, a title container, a title
 * TextView, an arrow ImageView and a message-count TextView. The constructor maps the views by ID
 * into a six-slot array and hands the children to the parent binding type. No variables are bound,
 * so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class IconTitleArrowBinding extends ItemMessageCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mIvIcon, 1);
        sViewsWithIds.put(R.id.idLlTitle, 2);
        sViewsWithIds.put(R.id.mTvTitle, 3);
        sViewsWithIds.put(R.id.idIvArrow, 4);
        sViewsWithIds.put(R.id.mTvMessageCount, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    private long mDirtyFlags = -1L;
    public IconTitleArrowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IconTitleArrowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Children are passed in the parent constructor's parameter order rather than slot order:
        // slots 4, 2, 1, 5 and 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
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
                // A single bit is enough because nothing else can become dirty; any non-zero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable ID without storing anything.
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

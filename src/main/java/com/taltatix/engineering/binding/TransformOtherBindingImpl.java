/*
 * Concrete binding for layout_transform_other. It finds the seven views once, hands six to
 * TransformOtherBinding and keeps the root LinearLayout privately. No variables are bound, so
 * executeBindings only clears the dirty flags, and the dirty word only tracks whether a pass is
 * pending.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class TransformOtherBindingImpl extends TransformOtherBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the six views matched by id; slot 0 is the root, which makes the seven
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.tvNoNetTip, 1);
        sViewsWithIds.put(R2.Id.llTransformOther, 2);
        sViewsWithIds.put(R2.Id.tvTransformOther, 3);
        sViewsWithIds.put(R2.Id.ivTransferArrow, 4);
        sViewsWithIds.put(R2.Id.tvSubmit, 5);
        sViewsWithIds.put(R2.Id.tvSave, 6);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public TransformOtherBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransformOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: image from slot 4, row from slot 2,
        // tip from slot 1, save from slot 6, submit from slot 5 and text from slot 3.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root is found by its binding tag, which is cleared after mapping, and setRootTag
        // records this binding on it.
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
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable changes arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

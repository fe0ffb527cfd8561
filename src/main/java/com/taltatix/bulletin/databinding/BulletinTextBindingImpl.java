/*
 * Binds the bulletin_text layout, a LinearLayout root that holds one DrawableCenterTextView.
 * mapBindings fills a two-slot array, and the private constructor passes slot 1 to the superclass
 * and keeps slot 0 as the root. A dirty-flag word guarded by this object's lock is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.bulletin.R;

public class BulletinTextBindingImpl extends BulletinTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.tv_content takes slot 1 because slot 0 is the root, which is why the array length is 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BulletinTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BulletinTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The single cast must match the view type of
        // tv_content, or creation throws ClassCastException.
        super(bindingComponent, root, 0
            , (DrawableCenterTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout so that setRootTag can attach this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() sets the flags to bit 0 under the lock, then calls requestRebind() after the lock is released.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    // No bound expressions: executing the bindings only clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

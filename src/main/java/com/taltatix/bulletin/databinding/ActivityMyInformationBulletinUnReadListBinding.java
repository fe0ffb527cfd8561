/*
 * Binds a layout whose LinearLayout root holds a title bar and a frame container, and passes those
 * two views to the BulletinContainerBinding constructor. The public constructor maps the views
 * once through the data binding library. The private constructor casts each array slot and then
 * marks the binding dirty. No variable or observable field is bound, so a rebind only clears the
 * dirty flags.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.bulletin.BulletinIds;

public class ActivityMyInformationBulletinUnReadListBinding extends BulletinContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout rootLayout;
    static {
        // Slot 0 is kept for the root, so these two ids take slots 1 and 2, and mapBindings below
        // is sized 3.
        sViewsWithIds.put(BulletinIds.ViewIds.mTitleLayout, 1);
        sViewsWithIds.put(BulletinIds.ViewIds.mFrameLayout, 2);
    }
    public ActivityMyInformationBulletinUnReadListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyInformationBulletinUnReadListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Slot 0 holds the root. Clearing its tag drops the marker that the mapping step used to
        // find it, and setRootTag then stores this binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from -1 to 1 before
        // construction ends, and a rebind is requested.
        invalidateAll();
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reads true until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and no field
        // change ever dirties this binding.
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
            mDirtyFlags = 0;
        }
    }
}

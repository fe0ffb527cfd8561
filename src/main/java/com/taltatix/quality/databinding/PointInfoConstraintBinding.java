/*
 * Concrete binding for a ConstraintLayout root with six tagged children. mapBindings fills a
 * seven-slot array: slot 0 gets the root, and slots 1 to 6 get the views listed in sViewsWithIds.
 * The private constructor casts those slots and reorders them into PointInfoBinding's fields. It
 * then tags the root with this binding and calls invalidateAll, which schedules a rebind.
 * executeBindings only clears the dirty flag, so no data is written to the views.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public class PointInfoConstraintBinding extends PointInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Id.mIvLocationFlag, 1);
        sViewsWithIds.put(AppResources.Id.mTLPointName, 2);
        sViewsWithIds.put(AppResources.Id.mTvPointName, 3);
        sViewsWithIds.put(AppResources.Id.mTvInspectionFlag, 4);
        sViewsWithIds.put(AppResources.Id.mTvAddress, 5);
        sViewsWithIds.put(AppResources.Id.mIvArrow, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PointInfoConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PointInfoConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not passed in index order. For example, mIvArrow is stored at
        // slot 6 and goes first as arrow, while mIvLocationFlag at slot 1 goes second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (TableLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // The root is kept in its own field because PointInfoBinding has no field for the root
        // view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
// binding
        setRootTag(root);
// invalidate
        invalidateAll();
    }

    /**
     * Returns true until executeBindings has cleared the flag set by invalidateAll.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

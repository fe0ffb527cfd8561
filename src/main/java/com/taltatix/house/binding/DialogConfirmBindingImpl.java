/*
 * Concrete binding for the confirm dialog: it locates the root ConstraintLayout and four id-marked
 * views, hands them to the typed fields of the parent class, and tracks a single dirty flag. No
 * values are bound here, so a binding pass only clears that flag. The static id table is filled
 * during class initialisation, which finishes before the first constructor call reads it.
 */
package com.taltatix.house.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.house.HouseResources;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array length is 5: the root plus the four id-marked views in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[3], (DrawableCenterTextView) objects[4],
                (ImageView) objects[1], (TextView) objects[2]);
        // Overwritten at the end of the constructor by invalidateAll, which leaves only flag 1 set
        // and requests a rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag((String) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        this.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sViewsWithIds.put(HouseResources.Id.emptyTipImage, 1);
        sViewsWithIds.put(HouseResources.Id.tipText, 2);
        sViewsWithIds.put(HouseResources.Id.cancelText, 3);
        sViewsWithIds.put(HouseResources.Id.confirmText, 4);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

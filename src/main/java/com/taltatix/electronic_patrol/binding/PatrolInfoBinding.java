/*
 * Binds a layout whose root is a LinearLayout and whose four id-bearing views are three
 * CommLeftAndRightTextLayout instances and one FrameLayout, passing them to
 * CommunityFilterBinding's constructor. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a single dirty flag.
 */
package com.taltatix.electronic_patrol.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.electronic_patrol.PatrolResources;

public class PatrolInfoBinding extends CommunityFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids are registered from third row to first, so slot numbers run opposite to the row
        // names, and the constructor below reorders them.
        sViewsWithIds.put(PatrolResources.Id.mThirdRowLayout, 1);
        sViewsWithIds.put(PatrolResources.Id.mSecondRowLayout, 2);
        sViewsWithIds.put(PatrolResources.Id.mFirstRowLayout, 3);
        sViewsWithIds.put(PatrolResources.Id.mFrameContainer, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public PatrolInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers root slot 0 plus the four id slots above; adding an id means
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PatrolInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go as bindings[3], [2], [4] and [1], which are the views registered for
        // mFirstRowLayout, mSecondRowLayout, mFrameContainer and mThirdRowLayout. Changing an
        // index above therefore needs the matching cast here changed too.
        super(bindingComponent, root, 0
                , (CommLeftAndRightTextLayout) bindings[3]
                , (CommLeftAndRightTextLayout) bindings[2]
                , (FrameLayout) bindings[4]
                , (CommLeftAndRightTextLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass is scheduled, not run: requestRebind defers executeBindings, so the views
        // are untouched until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

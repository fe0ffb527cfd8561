/*
 * Concrete binding for the patrol_detail layout. It walks the view tree once, collects the root
 * and seven id-bearing views into an array, and passes them to PatrolDetailBinding in constructor
 * order. The layout binds no variables, so the rebind cycle only moves a dirty flag: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.taltatix.electronic_patrol.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.electronic_patrol.PatrolResources;

public class PatrolDetailListBinding extends PatrolDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is reserved for
        // the root, so these run 1 to 7, and the size 8 passed below must stay one more than the
        // largest index.
        sViewsWithIds.put(PatrolResources.Id.mWebLayout, 1);
        sViewsWithIds.put(PatrolResources.Id.mTvPointPatrolStatus, 2);
        sViewsWithIds.put(PatrolResources.Id.mTvSort, 3);
        sViewsWithIds.put(PatrolResources.Id.mTvPointName, 4);
        sViewsWithIds.put(PatrolResources.Id.mTvCommunityName, 5);
        sViewsWithIds.put(PatrolResources.Id.mRvPic, 6);
        sViewsWithIds.put(PatrolResources.Id.mTvMarkDefective, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public PatrolDetailListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are unpacked by number. bindings[6], registered for mRvPic, goes first and lands in
     * recyclerPic, while bindings[3], registered for mTvSort, goes sixth into sort.
     */
    private PatrolDetailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag used during mapping. setRootTag then stores this binding on the
        // root view, so a later DataBindingUtil lookup from that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because nothing else can change. The field starts at -1, so a pass
            // already counts as pending before this runs.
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
            // With no expressions to evaluate, clearing the flag is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}

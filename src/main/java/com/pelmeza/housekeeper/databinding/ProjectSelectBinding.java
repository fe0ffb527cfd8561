/*
 * Binds a layout of project, community, building and unit rows to the thirteen views that
 * ScopeFilterBinding declares. The views are looked up by id into a fourteen-slot array whose slot
 * 0 is the root LinearLayout. Each of the four levels contributes three views, with ids prefixed
 * mId, mCl and mTv, plus a confirmTv view at slot 13. There are no variables or observed fields,
 * so a binding pass only clears the dirty flag.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ProjectSelectBinding extends ScopeFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots come in groups of three per level, in the order project, community, building,
        // unit. Inserting a level here would shift every later slot and the array size.
        sViewsWithIds.put(R.id.mIdProject, 1);
        sViewsWithIds.put(R.id.mClProject, 2);
        sViewsWithIds.put(R.id.mTvProject, 3);
        sViewsWithIds.put(R.id.mIdCommunity, 4);
        sViewsWithIds.put(R.id.mClCommunity, 5);
        sViewsWithIds.put(R.id.mTvCommunity, 6);
        sViewsWithIds.put(R.id.mIdBuilding, 7);
        sViewsWithIds.put(R.id.mClBuilding, 8);
        sViewsWithIds.put(R.id.mTvBuilding, 9);
        sViewsWithIds.put(R.id.mIdUnit, 10);
        sViewsWithIds.put(R.id.mClUnit, 11);
        sViewsWithIds.put(R.id.mTvUnit, 12);
        sViewsWithIds.put(R.id.confirmTv, 13);
    }

    private long mDirtyFlags;

    public ProjectSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProjectSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type in the parent's parameter order: confirmTv first, then the
        // ConstraintLayouts for building, community, project and unit, then the TextViews. What
        // matters is matching each slot number to its parameter, not the order of this list.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
        );
        // Replaced by 1 when invalidateAll runs below.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    protected void executeBindings() {
        // Only resets the flag, because nothing in this layout is bound to data.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id without storing the value.
        boolean variableSet = true;
        {
        }
        return variableSet;
    }
}

/*
 * Supplies the LineGroupBinding2 views from a five-slot array produced by mapBindings, keeping the
 * root in its own field. With no variables or observed fields, the rebind cycle reduces to setting
 * and clearing a dirty flag.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LineGroupBindingImpl extends LineGroupBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids take slots 1 through 4; the root sits in slot 0 without an id entry.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLLineGroup, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvLineName, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvChooseLineUser, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mRecyclerView, 4);
    }

    /**
     * A nonzero start value keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;


    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;


    public LineGroupBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                                   @androidx.annotation.NonNull View root) {
        // Five slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private LineGroupBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Cast order follows the table above: 1 group layout, 4 RecyclerView, 3 choose-user text,
        // 2 line-name text.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping, then setRootTag stores this binding on the
        // root for later lookups.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit before asking for a rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        // No local fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and keeps nothing, because the layout has no bound values.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view depends on a variable.
            dirtyFlags = 0;
        }
    }

}

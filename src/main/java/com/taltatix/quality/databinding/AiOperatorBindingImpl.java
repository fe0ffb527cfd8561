/*
 * Fills in the AiOperatorBinding fields by mapping the inflated hierarchy into a six-slot array
 * and casting each slot to its field type. The layout declares no variables and observes no
 * fields, so the binding cycle only tracks a dirty flag. invalidateAll sets that flag and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AiOperatorBindingImpl extends AiOperatorBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the array mapBindings fills; slot 0 is the root, so ids start at
     * 1.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.refreshLayout, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.recyclerview, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLAIOperatorLayout, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvAiReject, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvAiPass, 5);
    }

    /**
     * Starting at -1 makes hasPendingBindings report true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;

    @androidx.annotation.NonNull

    private final LinearLayout rootLayout;

    public AiOperatorBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                                       @androidx.annotation.NonNull View root) {
        // Six slots cover the root at 0 plus the five id-mapped views at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private AiOperatorBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Slot order must match sViewsWithIds: 3 is the operator layout, 5 pass, 4 reject, 2 the
        // RecyclerView and 1 the refresh layout; a swapped index would give a ClassCastException
        // or a wrong view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping so it is not read again as a binding marker;
        // setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 is the only bit this binding uses.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable ever reports here; false means no rebind is
        // triggered.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and ignores the value, since nothing in this layout consumes a
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads; no view is updated.
            dirtyFlags = 0;
        }
    }

}

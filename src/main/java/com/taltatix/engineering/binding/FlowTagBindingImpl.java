/*
 * Concrete data binding for a layout whose root LinearLayout holds a CommTitleLayout and a
 * TagFlowLayout. The public constructor maps the view tree into a three-slot array, passes the two
 * child views to CommTitleTagBinding and keeps the root. No variable is stored and no field is
 * observed, so a rebind only clears mDirtyFlags.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FlowTagBindingImpl extends CommTitleTagBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings returns; slot 0 holds the root, as
        // the constructor reads it, so the children take 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.commTitleLayout, 1);
        sViewsWithIds.put(R2.Id.tagFlowLayout, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public FlowTagBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 3 covers slot 0 plus the two mapped ids; a smaller count would leave the array
        // too short for the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlowTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (TagFlowLayout) bindings[2]
            , (CommTitleLayout) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag left from layout processing; setRootTag then stores this
        // binding on the root so a later bind of the same view can find it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings once every field is set.
        invalidateAll();
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending work before invalidateAll first runs.
     */
    private long mDirtyFlags = -1;
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound here; only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

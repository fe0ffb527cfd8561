/*
 * Builds the concrete MaterialInfoBinding: the public constructor lets mapBindings search the root
 * view for eighteen views, with sViewsWithIds deciding which array slot each id fills. The private
 * constructor casts those slots in the order MaterialInfoBinding expects. The root LinearLayout,
 * slot 0, is kept in a private field because it is not among the super arguments. No variables or
 * observable fields are bound, so the dirty-flag cycle only records and clears pending state.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

public class MaterialInfoBindingImpl extends MaterialInfoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout linearLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide what each super argument receives: ViewIds.J6 gets slot 7, and
        // bindings[7] is the first argument, so it becomes brand. ViewIds.S6 gets slot 17 and ends
        // up as isValid.
        sViewsWithIds.put(AppResources.ViewIds.u9, 1);
        sViewsWithIds.put(AppResources.ViewIds.Tc, 2);
        sViewsWithIds.put(AppResources.ViewIds.z7, 3);
        sViewsWithIds.put(AppResources.ViewIds.a7, 4);
        sViewsWithIds.put(AppResources.ViewIds.Z6, 5);
        sViewsWithIds.put(AppResources.ViewIds.U6, 6);
        sViewsWithIds.put(AppResources.ViewIds.J6, 7);
        sViewsWithIds.put(AppResources.ViewIds.t7, 8);
        sViewsWithIds.put(AppResources.ViewIds.f7, 9);
        sViewsWithIds.put(AppResources.ViewIds.u7, 10);
        sViewsWithIds.put(AppResources.ViewIds.W6, 11);
        sViewsWithIds.put(AppResources.ViewIds.T6, 12);
        sViewsWithIds.put(AppResources.ViewIds.P6, 13);
        sViewsWithIds.put(AppResources.ViewIds.e7, 14);
        sViewsWithIds.put(AppResources.ViewIds.b7, 15);
        sViewsWithIds.put(AppResources.ViewIds.c7, 16);
        sViewsWithIds.put(AppResources.ViewIds.S6, 17);
    }

    public MaterialInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is one more than the largest slot, 17, because slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MaterialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[7]
            , (CommLeftAndRightTextLayout) bindings[13]
            , (CommLeftAndRightTextLayout) bindings[17]
            , (CommLeftAndRightTextLayout) bindings[12]
            , (CommLeftAndRightTextLayout) bindings[6]
            , (CommLeftAndRightTextLayout) bindings[11]
            , (CommLeftAndRightTextLayout) bindings[5]
            , (CommLeftAndRightTextLayout) bindings[4]
            , (CommLeftAndRightTextLayout) bindings[15]
            , (CommLeftAndRightTextLayout) bindings[16]
            , (CommLeftAndRightTextLayout) bindings[14]
            , (CommLeftAndRightTextLayout) bindings[9]
            , (CommLeftAndRightTextLayout) bindings[8]
            , (CommLeftAndRightTextLayout) bindings[10]
            , (CommLeftAndRightTextLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is removed once mapping is done, and setRootTag then records this
        // binding on the root so that a later lookup from the view returns it.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Starts with the dirty flag set so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, though the value is not kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

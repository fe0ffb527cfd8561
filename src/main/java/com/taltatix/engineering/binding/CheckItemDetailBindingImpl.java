/*
 * Concrete binding for the check item detail layout: it locates the seven id'd child views plus
 * the root LinearLayout, passes them to CheckItemDetailBinding and keeps a single dirty flag. The
 * layout declares no variables or expressions, so setVariable stores nothing and executeBindings
 * only clears the flag. The flag still lets hasPendingBindings report true between construction
 * and the first rebind.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class CheckItemDetailBindingImpl extends CheckItemDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mClrtCheckProject, 1);
        sViewsWithIds.put(R2.Id.mClrtStandardDesc, 2);
        sViewsWithIds.put(R2.Id.mClrtCheckResult, 3);
        sViewsWithIds.put(R2.Id.mClrtQuestionType, 4);
        sViewsWithIds.put(R2.Id.mClrtResultDesc, 5);
        sViewsWithIds.put(R2.Id.mRvPic, 6);
        sViewsWithIds.put(R2.Id.mTvHasAddWorkOrder, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // marker object for noting dirty bindings.
    private long mDirtyFlags = -1;

    public CheckItemDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 8 covers the root at index 0 plus the seven id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[1]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root LinearLayout before setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set, and the value is not stored, because this layout has
        // no variables to bind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}

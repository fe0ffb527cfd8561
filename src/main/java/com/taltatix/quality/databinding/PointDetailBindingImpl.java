/*
 * Concrete binding for the point detail layout, with a ConstraintLayout root and nine identified
 * child views. The constructor runs mapBindings once to place each view in a slot by id, passes
 * the children to PointDetailBinding by position and keeps the root in a private field. After
 * construction the only state is a dirty flag under synchronized(this). invalidateAll sets it and
 * requests a rebind, executeBindings clears it without writing to any view, and hasPendingBindings
 * reports whether it is set.
 */
package com.taltatix.quality.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PointDetailBindingImpl extends PointDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 9, with 0 left for the root, which is why the array below has 10
        // entries.
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvLocationFlag, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvPointName, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvAddress, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvArrow, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mDivideView1, 5);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClStandardContent, 6);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mDivideView2, 7);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClInspectionPerson, 8);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClCorrectPerson, 9);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument comes from slot 9 because mClCorrectPerson maps there, and it lands
        // in clCorrectPerson. Slots 5 and 7 feed divideView1 and divideView2; both are typed View,
        // so swapping them would still compile.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The ConstraintLayout root is held only here and not exposed through a parent field. Its
        // tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set and a rebind requested, so hasPendingBindings is true until
        // executeBindings has run.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

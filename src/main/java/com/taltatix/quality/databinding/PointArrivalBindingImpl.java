/*
 * Builds the concrete binding for the point_arrival layout. It finds each named view in the
 * inflated tree and passes them to the abstract parent's constructor. The static viewsWithIds
 * table gives each view id a slot in the array that ViewDataBinding.mapBindings fills, and slot 0
 * holds the root LinearLayout. The layout has no variables or expressions, so the rebind cycle
 * (invalidateAll, requestRebind, executeBindings) only sets and clears mDirtyFlags and never
 * touches a view.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.AppResources;

public class PointArrivalBindingImpl extends PointArrivalBinding  {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot index, 1 through 14; slot 0 is left for the root. For
        // example, mTvAddress maps to 6, so bindings[6] becomes the address field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.Id.mLLPointInfo, 1);
        viewsWithIds.put(AppResources.Id.mIvLocationFlag, 2);
        viewsWithIds.put(AppResources.Id.mTLPointName, 3);
        viewsWithIds.put(AppResources.Id.mTvPointName, 4);
        viewsWithIds.put(AppResources.Id.mTvInspectionFlag, 5);
        viewsWithIds.put(AppResources.Id.mTvAddress, 6);
        viewsWithIds.put(AppResources.Id.mTvSwitch, 7);
        viewsWithIds.put(AppResources.Id.mLLArrivePicLayout, 8);
        viewsWithIds.put(AppResources.Id.mIdArrivePic, 9);
        viewsWithIds.put(AppResources.Id.mTvArrivePicTitle, 10);
        viewsWithIds.put(AppResources.Id.mDivideView1, 11);
        viewsWithIds.put(AppResources.Id.mTvArriveDesc, 12);
        viewsWithIds.put(AppResources.Id.mLLPic, 13);
        viewsWithIds.put(AppResources.Id.mRvPic, 14);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    public PointArrivalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 15 slots, one more than the highest index in viewsWithIds, so that index
        // 14 (mRvPic) fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private PointArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the first view parameter is mDivideView1, which is read from bindings[11], the slot
        // given to that id above.
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[14]
            , (TableLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root, so that a
        // later bind on the root view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, so a binding reports pending work from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 0x1L simply marks the binding dirty; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is stored, and every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever causes a rebind; the count of local fields
        // passed to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

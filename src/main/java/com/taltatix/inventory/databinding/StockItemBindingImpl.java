/*
 * Creates the concrete InStockItemBinding for a layout rooted in a ConstraintLayout with seventeen
 * identified child views. The public constructor asks mapBindings to gather them into an
 * eighteen-slot array, and the private constructor casts each slot to its type before passing it
 * to the base constructor. Nothing is bound from data; invalidateAll, hasPendingBindings and
 * executeBindings only mark, test and clear the dirty flag.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public class StockItemBindingImpl extends InStockItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The super call does not follow slot order: slot 5, ViewIds.D7, is passed first as a
        // plain View, while slot 1, ViewIds.dm, is passed last as a Guideline. A changed slot
        // number here must be matched by moving its cast below.
        sViewsWithIds.put(AppResources.ViewIds.dm, 1);
        sViewsWithIds.put(AppResources.ViewIds.S8, 2);
        sViewsWithIds.put(AppResources.ViewIds.Zc, 3);
        sViewsWithIds.put(AppResources.ViewIds.i9, 4);
        sViewsWithIds.put(AppResources.ViewIds.D7, 5);
        sViewsWithIds.put(AppResources.ViewIds.I8, 6);
        sViewsWithIds.put(AppResources.ViewIds.Jc, 7);
        sViewsWithIds.put(AppResources.ViewIds.H8, 8);
        sViewsWithIds.put(AppResources.ViewIds.Ic, 9);
        sViewsWithIds.put(AppResources.ViewIds.r8, 10);
        sViewsWithIds.put(AppResources.ViewIds.Tb, 11);
        sViewsWithIds.put(AppResources.ViewIds.O8, 12);
        sViewsWithIds.put(AppResources.ViewIds.qd, 13);
        sViewsWithIds.put(AppResources.ViewIds.Q8, 14);
        sViewsWithIds.put(AppResources.ViewIds.Qd, 15);
        sViewsWithIds.put(AppResources.ViewIds.J8, 16);
        sViewsWithIds.put(AppResources.ViewIds.Kc, 17);
    }

    public StockItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array needs 18 entries, the 17 id slots plus slot 0 for the ConstraintLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (Guideline) bindings[1]
            );
        // Slot 0 is not among the super arguments, so it is held here; its tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to a single set bit so that hasPendingBindings reports true until the
                // scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable field is registered, and this method always
        // returns false.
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

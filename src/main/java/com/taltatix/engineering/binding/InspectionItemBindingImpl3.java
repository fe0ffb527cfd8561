/*
 * Concrete binding for the views of InspectionItemBinding, rooted at a ConstraintLayout.
 * mapBindings fills an eight-slot array, the seven child views are handed to the superclass in its
 * parameter order, and slot 0 is kept as the root. Nothing is bound or observed, so
 * executeBindings only clears mDirtyFlags.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.engineering.R2;

public class InspectionItemBindingImpl3 extends InspectionItemBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here differ from the superclass parameter order, so the super call picks
        // each view by index; for example slot 4, mDivideView1, becomes divideView, the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mLLTopTitle, 1);
        sViewsWithIds.put(R2.Id.mTvItemTitle, 2);
        sViewsWithIds.put(R2.Id.mRvCheckItem, 3);
        sViewsWithIds.put(R2.Id.mDivideView1, 4);
        sViewsWithIds.put(R2.Id.mIdInspectionResult, 5);
        sViewsWithIds.put(R2.Id.mTvInspectionResult, 6);
        sViewsWithIds.put(R2.Id.mRvPic, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    public InspectionItemBindingImpl3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is one root slot plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InspectionItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // After the plain tag is cleared, setRootTag stores this binding on the root view so it
        // can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first pass of executeBindings is scheduled.
        invalidateAll();
    }

    /**
     * Starts at -1 so hasPendingBindings reports pending work before invalidateAll first runs.
     */
    private long mDirtyFlags = -1;
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock and after the flag is written, so hasPendingBindings
        // already reports true when the rebind runs.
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

/*
 * Concrete FileDownloadBinding that finds a ProgressBar and three AppCompatTextViews under a
 * ConstraintLayout root and passes them to the parent. It has no variables or observed fields. Its
 * only state is a dirty flag, which invalidateAll sets (the constructor calls it) and
 * executeBindings clears.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.ElevatorRes;

public class ResultShowBinding extends FileDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 4, and slot 0 is the root, which gives the five slots requested below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ElevatorRes.Id.mTvFirstText, 1);
        sViewsWithIds.put(ElevatorRes.Id.mTvSecondText, 2);
        sViewsWithIds.put(ElevatorRes.Id.mTvThirdText, 3);
        sViewsWithIds.put(ElevatorRes.Id.mProgressBar, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ResultShowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResultShowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent constructor: the ProgressBar in slot 4 comes first, then
        // the text views from slots 2, 1 and 3.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root. setRootTag then records this binding on the root
        // view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views; clearing the flag is the entire execution.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

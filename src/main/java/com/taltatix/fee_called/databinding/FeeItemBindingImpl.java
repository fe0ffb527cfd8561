/*
 * Concrete binding for fee_item that extends FeeItemBinding2. It maps seven id-tagged views
 * beneath a ConstraintLayout root, hands them up and tracks a single dirty flag. No variables or
 * observed fields exist, so a rebind only resets the flag.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.fee_called.R;

public class FeeItemBindingImpl extends FeeItemBinding2 {
    // IDs for views that have them
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    // To track dirty state flags at binding class.
    private long mDirtyFlags = -1;

    static {
        // The slot numbers are the indices the constructor reads: mRecyclerView at 7 becomes
        // recyclerView, and mTvFeeAmount at 6 becomes tvFeeAmount.
        sViewsWithIds.put(R.id.mDivideView, 1);
        sViewsWithIds.put(R.id.mLLSelect, 2);
        sViewsWithIds.put(R.id.mIvChooseFlag, 3);
        sViewsWithIds.put(R.id.mTvFeeType, 4);
        sViewsWithIds.put(R.id.mLLForbiddenFlag, 5);
        sViewsWithIds.put(R.id.mTvFeeAmount, 6);
        sViewsWithIds.put(R.id.mRecyclerView, 7);
    }

    public FeeItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root plus seven views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    private FeeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(View) bindings[1]
            ,(ImageView) bindings[3]
            ,(LinearLayout) bindings[5]
            ,(LinearLayout) bindings[2]
            ,(RecyclerView) bindings[7]
            ,(TextView) bindings[6]
            ,(TextView) bindings[4]
        );
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, because the constructor calls
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

/**
 * This layout declares no variables; every call reports success.
 */
@Override
public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return true;
}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules the bind pass outside the lock.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view value is set.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


}

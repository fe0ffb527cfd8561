/*
 * Maps a layout's views into the fields of its DialogCheckPassBinding parent and tracks whether a
 * binding pass is pending. The public constructor has mapBindings walk the root once and fill a
 * twelve-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 11 are the views keyed in
 * sViewsWithIds. The private constructor casts each slot to the type the parent expects. There are
 * no variables or observed fields, so the only state is mDirtyFlags, guarded by the binding's own
 * lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.baseui.widget.CheckInputReasonWithCountLayout;
import com.taltatix.guanjia.R;

public class AdjustScoreDialogBindingImpl extends DialogCheckPassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes in the array mapBindings fills. Slot 0 is kept for the root, so
        // the eleven IDs take 1 to 11 and the size passed below is 12.
        sViewsWithIds.put(R.id.mTvDialogTitle, 1);
        sViewsWithIds.put(R.id.mTvDialogTip, 2);
        sViewsWithIds.put(R.id.mIdMustInput, 3);
        sViewsWithIds.put(R.id.mIdAdjustedScore, 4);
        sViewsWithIds.put(R.id.mEtAdjustedScore, 5);
        sViewsWithIds.put(R.id.mIdDefaultScore, 6);
        sViewsWithIds.put(R.id.mCiRemark, 7);
        sViewsWithIds.put(R.id.mLine1, 8);
        sViewsWithIds.put(R.id.mTvCancel, 9);
        sViewsWithIds.put(R.id.mLine2, 10);
        sViewsWithIds.put(R.id.mTvConfirm, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdjustScoreDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdjustScoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by table order. R.id.mEtAdjustedScore was put at 5, so
        // bindings[5] is the one cast to EditText.
        super(bindingComponent, root, 0
            , (CheckInputReasonWithCountLayout) bindings[7]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (View) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

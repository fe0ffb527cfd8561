/*
 * Binds the views of this layout to the fields of DialogAbnormalDealDoneBinding, with no variables
 * or bound expressions. mapBindings fills a six-slot array from the root, and the private
 * constructor passes slots 1–5 to the superclass, tags the root and requests a first pass. The
 * dirty-flag methods only record and clear that pass.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class EditDescDialogBinding extends DialogAbnormalDealDoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1–5, and slot 0 holds the root, so the array size below is 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTvDone, 1);
        sViewsWithIds.put(R.id.mTvNoNeedChange, 2);
        sViewsWithIds.put(R.id.mEtDesc, 3);
        sViewsWithIds.put(R.id.mTvCancel, 4);
        sViewsWithIds.put(R.id.mTvConFirm, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public EditDescDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditDescDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: slot 3 (mEtDesc, the edit text) comes first,
        // then 4, 5, 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run once super() returned, so this
        // call sets the flag to 1 and schedules a rebind.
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
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag, and hasPendingBindings then returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a dialog layout by mapping its views into an array, passing them to the
 * DialogCheckTaskSubmitBinding constructor and keeping the root ConstraintLayout itself. It has no
 * bindable variables and no observed fields, so its one binding step depends on a single dirty
 * bit. invalidateAll sets that bit and calls requestRebind, and executeBindings then applies the
 * press style to communityLayout. The dirty state lives in mDirtyFlags and is read and written
 * under a lock on the instance.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

import app.ui.BindingAdapters;

public class RemarkDialogBinding extends DialogCheckTaskSubmitBinding {
    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 9 of the bindings array; slots 0 and 1 are not listed here.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mIdTitleAndTip, 2);
        sViewsWithIds.put(R.id.mTvDialogTitle, 3);
        sViewsWithIds.put(R.id.mTvDialogTip, 4);
        sViewsWithIds.put(R.id.mCiRemark, 5);
        sViewsWithIds.put(R.id.mLine1, 6);
        sViewsWithIds.put(R.id.mTvCancel, 7);
        sViewsWithIds.put(R.id.mLine2, 8);
        sViewsWithIds.put(R.id.mTvConfirm, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public RemarkDialogBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Allocates 10 slots, one more than the highest index 9, and fills them from root before
        // the private constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RemarkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CheckInputReasonWithCountLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.communityLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once the view is stored. setRootTag then tags the root so
        // that this binding can be found from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so the press style is applied on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing into them; 0x1 is the only bit this class
                // reads.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked block means that an invalidateAll
            // arriving afterwards sets the bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setPressStyle(this.communityLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

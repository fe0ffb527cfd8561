/*
 * Binds a staff card layout. It finds twelve views by id (two card containers, a portrait image, a
 * project row and eight text views) and passes them to its parent binding, keeping only the root
 * layout itself. It has no variables and no observed fields. The dirty flags therefore only mark
 * that a pass is pending, and a pass clears them without touching any view.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StaffCardInfoBinding extends DialogMyCardShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 12. Slot 0 is reserved for the root, hence the 13 passed in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClCardInfo, 1);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClRealCardInfo, 2);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIvPortrait, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLProjectName, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvProjectName, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvStaffName, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvStaffPosition, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvStaffWorkPhone, 8);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvStaffDesc, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.wechat, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvSave, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvCancel, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StaffCardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StaffCardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the text slots are not in slot order:
        // cancel (12) comes before project name (5) and save (11).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has used it. setRootTag then stores this binding
        // on the root view so it can be looked up from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // 0x1 is the only flag. Setting it and requesting a rebind schedules one empty
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // A pass has nothing to bind, so it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

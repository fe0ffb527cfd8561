/*
 * Binds this layout's views to the fields of AboutUsActivityBinding; there are no variables or
 * expressions to evaluate. The public constructor runs mapBindings over the root to fill a
 * seven-slot array, with slot 0 for the root and slots 1–6 from the id table. The private
 * constructor then hands those slots to the superclass, tags the root with this binding and marks
 * it dirty. The flag methods only record and clear that one pending pass.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class AboutAppBinding extends AboutUsActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why the array size passed below is 7 for six ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mCommTitleLayout, 1);
        sViewsWithIds.put(R.id.idIvLogo, 2);
        sViewsWithIds.put(R.id.itemServiceHotLine, 3);
        sViewsWithIds.put(R.id.itemServiceEmail, 4);
        sViewsWithIds.put(R.id.itemVersion, 5);
        sViewsWithIds.put(R.id.mTvCopyRight, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public AboutAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order: slot 2 (idIvLogo, an
        // ImageView) comes first and slot 6 comes last. Changing a slot number in the table means
        // changing the matching index here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[3]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so it does not linger once setRootTag attaches this binding
        // to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind. The field's all-ones initializer has
        // already run, because field initializers run as soon as super() returns, so the value 1
        // is the one that holds.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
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

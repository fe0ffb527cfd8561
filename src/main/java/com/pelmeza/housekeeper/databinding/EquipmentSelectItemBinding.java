/*
 * Data-binding implementation of an item layout with no bound variables. Four views are located by
 * id and handed to the superclass, and the root LinearLayout is kept here. The dirty-flag cycle
 * still runs: the flags start at -1, so the first pass counts as pending; invalidateAll sets bit
 * 0x1; executeBindings clears the flags without writing to any view.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

/**
* 抄表设备选择
*/
public class EquipmentSelectItemBinding extends ItemMeterReadingCacheItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViews;

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // Maps each id-only view to its slot in the bindings array; slot 0 is left for the root
        // view.
        sViews = new android.util.SparseIntArray();
        sViews.put(R.id.mTvAddress, 1);
        sViews.put(R.id.mIvSelectFlag, 2);
        sViews.put(R.id.mClrtEquipNo, 3);
        sViews.put(R.id.mClrtCurrentValue, 4);
    }
    public EquipmentSelectItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots hold the root plus the four views listed in sViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViews));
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
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no variable feeds any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set, while the value itself is not stored.
        boolean variableSet = true;
        return variableSet;
    }
        private EquipmentSelectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot indices follow sViews: 4 is mClrtCurrentValue, 3 is mClrtEquipNo, 2 is
            // mIvSelectFlag and 1 is mTvAddress. They are passed in the superclass constructor's
            // parameter order.
            super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
            this.mRootLayout = (android.widget.LinearLayout) bindings[0];
            // Clears the root's binding tag after mapping; setRootTag then links the root to this
            // binding, and invalidateAll schedules the first pass.
            this.mRootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
    }

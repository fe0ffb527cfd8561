/*
 * Binds the views of a pay layout into FeePayBinding's fields and keeps one included house-info
 * layout in step with this binding. The constructor maps the view tree once into a 14-slot array
 * and passes the slots to the superclass. It then registers the include as a contained binding and
 * invalidates everything. Pending work lives in mDirtyFlags: bit 0x2 marks a full invalidate and
 * bit 0x1 marks a change reported by the include. executeBindings clears the flags, applies the
 * press style to share on a full invalidate, and then forwards to the include.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.BindingAdapters;
import com.taltatix.fee_called.BR;
import com.taltatix.fee_called.R;

public class FeeCalledPayBindingImpl extends FeePayBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root LinearLayout, contains one include of
        // fee_called_include_property_fee_house_info, and its binding is stored in slot 2. The
        // size 14 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0, new String[]{"fee_called_include_property_fee_house_info"}, new int[]{2}, new int[]{R.layout.fee_called_include_property_fee_house_info});
        // Views with ids fill slots 3 to 13. Slot 1 has no id entry, so it is located by its tag,
        // which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_layout, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.qr_code, 5);
        sViewsWithIds.put(R.id.real_amount, 6);
        sViewsWithIds.put(R.id.fee_unit, 7);
        sViewsWithIds.put(R.id.fee_amount, 8);
        sViewsWithIds.put(R.id.fee_info_layout, 9);
        sViewsWithIds.put(R.id.fee_info, 10);
        sViewsWithIds.put(R.id.pay_tip, 11);
        sViewsWithIds.put(R.id.wx_icon, 12);
        sViewsWithIds.put(R.id.alipay_icon, 13);
    }

    public FeeCalledPayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FeeCalledPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the include, matching the single
        // case in onFieldChange. The slot index in each cast decides which superclass parameter
        // gets which view, so changing sViewsWithIds requires changing these indices too.
        super(bindingComponent, root, 1
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (FeeCalledUserBinding) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Registers the include so that its change notifications arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.houseInfoLayout);
        this.share.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits with 0x2 alone. The include's own flags are
            // reset by the call that follows.
            mDirtyFlags = 0x2L;
        }
        houseInfoLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so the binding still reports pending work while the
        // include has any, even when this binding's own flags are clear.
        if (houseInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so any id and value are accepted, nothing is stored and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle owner as this binding.
        houseInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        // Local field 0 is the include. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeHouseInfo((FeeCalledUserBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHouseInfo(FeeCalledUserBinding MLayoutHouseInfo, int fieldId) {
        // Only a change reported as BR._all on the include sets a dirty bit. Other field ids return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate restyles share. A pass caused by the include alone (bit 0x1)
        // skips this step. The initial value -1L also has bit 0x2 set.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapters.setPressStyle(this.share, true);
        }
        // Runs the include's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(houseInfoLayout);
    }
}

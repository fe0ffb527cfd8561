/*
 * Concrete binding that maps a LinearLayout root and four id'd views (a title, a phone EditText,
 * cancel and confirm text views) into a five-slot array, then passes the views to the superclass
 * constructor. It declares no variables, so its dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it. The public constructor runs mapBindings, then the
 * private one assigns views, sets the root tag and calls invalidateAll, in that order.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class PhoneDialogBinding extends DialogOwnerInfoEditPhoneBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (every bit set) so the binding already reports pending work before the
     * constructor's invalidateAll sets it to 1; hasPendingBindings only tests for nonzero.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array that mapBindings returns; slot 0 is the
        // root layout, which is why the slots start at 1.
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.mEtPhone, 2);
        sViewsWithIds.put(R.id.mTvCancel, 3);
        sViewsWithIds.put(R.id.mTvConfirm, 4);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public PhoneDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four id'd views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which here only resets the flag to 0.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    private PhoneDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the EditText, cancel, confirm and title views in that order, so
        // slots go in as 2, 3, 4, 1 rather than in index order.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has read it; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

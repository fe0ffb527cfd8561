/*
 * Binds a static layout rooted at a LinearLayout. The constructor collects the root plus eleven
 * id-mapped views into a twelve-slot array and passes the eleven views to the
 * WorkOrderLocationBinding base in that base's parameter order. There are no variables or
 * expressions, so the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public class WorkOrderApplyBinding2 extends WorkOrderLocationBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

    /**
     * Slots 1 to 11 index the array built by mapBindings. The size 12 passed in the constructor is
     * the highest slot plus one, to leave room for the root at slot 0.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.Id.applyText1, 1);
        sViewsWithIds.put(R2.Id.applyLayout, 2);
        sViewsWithIds.put(R2.Id.applyText3, 3);
        sViewsWithIds.put(R2.Id.applyText4, 4);
        sViewsWithIds.put(R2.Id.divideLine, 5);
        sViewsWithIds.put(R2.Id.applyText6, 6);
        sViewsWithIds.put(R2.Id.applyInputWidget, 7);
        sViewsWithIds.put(R2.Id.picChooseWidget, 8);
        sViewsWithIds.put(R2.Id.applyView9, 9);
        sViewsWithIds.put(R2.Id.bottomText, 10);
        sViewsWithIds.put(R2.Id.applyImage, 11);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    /**
     * Read and written under synchronized(this), so hasPendingBindings, invalidateAll and
     * executeBindings see a consistent value.
     */
    private long mDirtyFlags;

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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public WorkOrderApplyBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludedViews, sViewsWithIds));
    }

    private WorkOrderApplyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor fixes the order, so the slots are reshuffled: applyLayout in slot 2
        // goes first, applyText6 in slot 6 second, and applyImage in slot 11 sixth. A new view
        // must be added both to the id table and at the matching position here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[7]
                , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[8]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind; that pass only resets the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so false is returned and no rebind
        // is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}

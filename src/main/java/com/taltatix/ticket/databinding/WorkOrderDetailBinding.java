/*
 * Passes the seventeen id'd views of a LinearLayout-rooted layout to ReportBinding and binds no
 * data; the views are five dividers, label and value texts, two AppCompatEditText inputs, an
 * action text and image, a header and a Guideline. Construction maps the view tree once into 18
 * slots, with slot 0 as the root, then casts each slot in the superclass's parameter order. No
 * variable or observed field exists, so invalidateAll only sets the dirty flag to 1 and requests a
 * rebind, and executeBindings only sets it back to 0.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public class WorkOrderDetailBinding extends ReportBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 17 and must match the casts in the private constructor. For example,
        // input_second takes slot 8, which is cast to AppCompatEditText, and guideline takes slot
        // 1, which is cast to Guideline.
        sViewsWithIds.put(R2.Id.guideline, 1);
        sViewsWithIds.put(R2.Id.text_header, 2);
        sViewsWithIds.put(R2.Id.divider_first, 3);
        sViewsWithIds.put(R2.Id.label_first, 4);
        sViewsWithIds.put(R2.Id.value_first, 5);
        sViewsWithIds.put(R2.Id.divider_second, 6);
        sViewsWithIds.put(R2.Id.label_second, 7);
        sViewsWithIds.put(R2.Id.input_second, 8);
        sViewsWithIds.put(R2.Id.divider_third, 9);
        sViewsWithIds.put(R2.Id.label_third, 10);
        sViewsWithIds.put(R2.Id.input_third, 11);
        sViewsWithIds.put(R2.Id.divider_fourth, 12);
        sViewsWithIds.put(R2.Id.label_fourth, 13);
        sViewsWithIds.put(R2.Id.value_fourth, 14);
        sViewsWithIds.put(R2.Id.divider_fifth, 15);
        sViewsWithIds.put(R2.Id.text_action, 16);
        sViewsWithIds.put(R2.Id.image_action, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WorkOrderDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the root's slot 0 plus the seventeen ids above, so adding a view with slot 18
        // needs this count raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WorkOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view kind, not by slot. The five dividers (slots 3, 6, 9, 12
        // and 15) come first, then the labels, with slot 13 before slot 10. Swapping two entries
        // of the same type hands a view to the wrong superclass field without any cast error.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // Returns true until executeBindings runs. Because mDirtyFlags starts at -1, it is already
        // nonzero before the constructor calls invalidateAll.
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

    /**
     * No view takes data here, so each pass costs only the lock and the reset.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

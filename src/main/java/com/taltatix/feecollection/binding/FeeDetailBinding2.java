/*
 * Binds a scrollable form layout to the view fields declared by LeaveApplyBinding: edit fields,
 * labels, a list and an action text. The public constructor gathers nine views into an array
 * through the id map; the private one casts slots 1 to 8 for the parent and keeps slot 0, the
 * NestedScrollView root, itself. With no variables or observed fields, a pending bind only clears
 * the dirty flag.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FeeDetailBinding2 extends LeaveApplyBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the index that view takes in the array given to the private constructor;
        // index 0 is kept for the root.
        sViewsWithIds.put(com.taltatix.feecollection.R.id.layout_form, 1);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.edit_content, 2);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.text_type, 3);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.label_type, 4);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.edit_note, 5);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.label_note, 6);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.list_items, 7);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.text_action, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final NestedScrollView rootScrollView;

    public FeeDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: 0 for the root and 1 to 8 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeeDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; slot 2, edit_content,
        // comes first and must be an AppCompatEditText.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // Held locally since the parent takes no root; its tag is cleared, then setRootTag stores
        // this binding on the root.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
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

    /**
     * Accepts every variable id without storing anything.
     */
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
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

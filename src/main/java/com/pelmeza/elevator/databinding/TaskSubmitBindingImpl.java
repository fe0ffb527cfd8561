/*
 * Binds the submit screen's layout: the root LinearLayout plus two RecyclerViews, a text input and
 * a submit text, found by id and handed to the base class. The binding watches nothing, so its
 * state is a single dirty bit. invalidateAll sets that bit and executeBindings clears it.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.elevator.R;

/**
 * Concrete binding for task_submit. It has no variables, so a binding pass only clears the dirty
 * flag.
 */
public class TaskSubmitBindingImpl extends TaskSubmitBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array that mapBindings fills. Slot 0 is the root; slots 1 to 4
        // must match the casts in the private constructor (list, input, picture list, submit
        // text).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTaskEquipmentInfo, 1);
        sViewsWithIds.put(R.id.mEtInput, 2);
        sViewsWithIds.put(R.id.rvPic, 3);
        sViewsWithIds.put(R.id.mTvSubmit, 4);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public TaskSubmitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus the four views with ids. sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TaskSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // answers false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared so it is not read again as a layout tag. setRootTag then
        // stores this binding on root, so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this line, so mDirtyFlags goes from all ones to 0x1 here,
        // and a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because no variable or field is tracked apart from "needs a pass".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

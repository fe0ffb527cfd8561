/*
 * Binds the switch-item layout to the view fields declared by EvaluatorItemBinding, with no
 * variables and no observed fields. The public constructor has mapBindings collect the tagged
 * views into a seven-slot array. The private constructor casts each slot into the superclass and
 * clears the root tag. The dirty-flag methods only record whether a rebind is pending, since
 * executeBindings writes nothing to the views.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.EnableConstraintLayout;
import com.pelmeza.elevator.R;
import com.suke.widget.SwitchButton;

public class SwitchItemBinding extends EvaluatorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are the array slots mapBindings fills; slot 0 is not listed
        // and is the root-level layout, so six ids plus the root give the size 7 used below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_item_title, 1);
        viewsWithIds.put(R.id.tv_item, 2);
        viewsWithIds.put(R.id.sbt_evaluator_is_normal, 3);
        viewsWithIds.put(R.id.tv_evaluator_item_title, 4);
        viewsWithIds.put(R.id.tv_important, 5);
        viewsWithIds.put(R.id.tv_tag, 6);
    }

    /**
     * -1 has every bit set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;

    public SwitchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // The flag is set under the lock before requestRebind schedules the pass, so a check
            // in between already sees pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot numbers follow viewsWithIds, for example slot 3 is sbt_evaluator_is_normal passed
        // as the SwitchButton; changing an id's slot means changing the matching cast here.
        super(bindingComponent, root, 0
                , (EnableConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (SwitchButton) bindings[3]
                , (AppCompatTextView) bindings[5]

                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[4]

                , (AppCompatTextView) bindings[1]
        );
        // Removes the tag mapBindings used to find this view once it has been mapped.
        this.clTitleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Stores nothing and returns true for every id, so callers always see the variable
        // accepted.
        return true;
    }
}

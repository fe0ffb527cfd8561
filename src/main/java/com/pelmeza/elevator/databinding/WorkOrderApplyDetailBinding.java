/*
 * Concrete binding for the work-order apply layout that fills every view field of
 * WorkOrderApplyBaseBinding plus its own root LinearLayout. The public constructor has mapBindings
 * collect the layout's 24 id views and its root into a 25-slot array. The private constructor
 * casts each slot into the matching superclass parameter, clears the root tag and marks everything
 * dirty. There are no variables or observed fields, so executeBindings only resets the dirty flag.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout;
import com.pelmeza.elevator.R;

public class WorkOrderApplyDetailBinding extends WorkOrderApplyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to its slot in the bindings array, 1 through 24; slot 0 is reserved for the
        // root layout and is not listed.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_top_title, 1);
        viewsWithIds.put(R.id.tv_item_title, 2);
        viewsWithIds.put(R.id.iv_open, 3);
        viewsWithIds.put(R.id.ll_container, 4);
        viewsWithIds.put(R.id.ll_container_edit, 5);
        viewsWithIds.put(R.id.ll_choose_question_type, 6);
        viewsWithIds.put(R.id.tv_question_type, 7);
        viewsWithIds.put(R.id.et_input, 8);
        viewsWithIds.put(R.id.id_flaw, 9);
        viewsWithIds.put(R.id.flaw_tag_flow, 10);
        viewsWithIds.put(R.id.id_desc, 11);
        viewsWithIds.put(R.id.tv_desc, 12);
        viewsWithIds.put(R.id.ll_container_show, 13);
        viewsWithIds.put(R.id.id_question_type, 14);
        viewsWithIds.put(R.id.tv_question_type_show, 15);
        viewsWithIds.put(R.id.tv_question_desc, 16);
        viewsWithIds.put(R.id.id_defect, 17);
        viewsWithIds.put(R.id.tv_defect, 18);
        viewsWithIds.put(R.id.tv_desc_show, 19);
        viewsWithIds.put(R.id.iv_close, 20);
        viewsWithIds.put(R.id.llDoc, 21);
        viewsWithIds.put(R.id.id_doc_title, 22);
        viewsWithIds.put(R.id.iv_doc_open, 23);
        viewsWithIds.put(R.id.rv_doc, 24);
    }

    /**
     * The layout's root view; kept here because the base class has no field for it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set so the first hasPendingBindings call returns true before any
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public WorkOrderApplyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 25 slots are the 24 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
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
            dirtyFlags = 1L;
        }
        // Schedules a pass only after the flag is written under the lock, so a concurrent check
        // never misses the pending rebind.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    private WorkOrderApplyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base constructor's order while slots follow viewsWithIds: etInput
        // comes first and takes bindings[8], the slot given to R.id.et_input, and llTopTitle takes
        // bindings[1] from R.id.ll_top_title; editing either list means re-pairing them here.
        super(bindingComponent, root, 0
                , (WorkOrderApplyInputWidget) bindings[8]

                , (ClickControlTagFlowLayout) bindings[10]

                , (AppCompatTextView) bindings[17]

                , (AppCompatTextView) bindings[11]

                , (TextView) bindings[22]

                , (AppCompatTextView) bindings[9]

                , (AppCompatTextView) bindings[14]

                , (AppCompatImageView) bindings[20]

                , (AppCompatImageView) bindings[23]

                , (AppCompatImageView) bindings[3]

                , (LinearLayout) bindings[6]

                , (LinearLayout) bindings[4]

                , (ConstraintLayout) bindings[5]

                , (LinearLayout) bindings[13]

                , (ConstraintLayout) bindings[21]

                , (LinearLayout) bindings[1]

                , (RecyclerView) bindings[24]

                , (AppCompatTextView) bindings[18]

                , (AppCompatTextView) bindings[12]

                , (AppCompatTextView) bindings[19]

                , (TextView) bindings[2]

                , (AppCompatTextView) bindings[16]

                , (AppCompatTextView) bindings[7]

                , (AppCompatTextView) bindings[15]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root once it has been mapped.
        this.rootLayout.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }
}

/*
 * Holds the add-ticket form's views as fields of the parent binding, found by tag without an id
 * map. The private constructor casts each slot to its view type in order and clears every mapped
 * view's plain tag. It then ties the binding to the root and schedules one pass. That pass, like
 * every later one, only resets the dirty flag.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.elevator_ticket_add (the add-ticket form): 40 views found by their binding
 * tags in constructor order, no expressions or variables.
 */
public class ElevatorTicketAddBindingImpl extends ElevatorTicketAddBinding {

    /**
     * Starts at 0 until the constructor body sets it. Only hasPendingBindings, invalidateAll and
     * executeBindings read or write it.
     */
    private long mDirtyFlags;

    public ElevatorTicketAddBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Passing null for both the includes and the id map means only tagged views are placed in
        // the array. The size of 41 is the root at slot 0 plus slots 1 to 40.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, null));
    }

    private ElevatorTicketAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must hold the type its cast names, or construction throws ClassCastException.
        // Slot 0 is not passed up, and slots 1 and 15 are typed only as View.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[25]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[26]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[27]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[28]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[38]
                , (androidx.constraintlayout.widget.Guideline) bindings[39]
                , (androidx.constraintlayout.widget.Guideline) bindings[40]
        );
        // All bits are set until invalidateAll, a few lines down, narrows the value to 1.
        this.mDirtyFlags = -1L;
        // Clears the plain tag on every slot, including the root at slot 0. A null slot fails
        // instanceof and is skipped, so an empty slot causes no NullPointerException here.
        for (Object view : bindings) {
            if (view instanceof View) ((View) view).setTag(null);
        }
        // Ties this binding to the root after the loop has cleared the root's plain tag.
        setRootTag(root);
        // Requests the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until a pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0. executeBindings clears the whole value without reading bits, so one
            // bit is enough to mark work pending.
            mDirtyFlags = 1L;
        }
        // Asks the binding framework to schedule executeBindings instead of running it on this
        // call.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no views to update and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so callers are told this layout has no variable by that id
        // and the value is not applied.
        return false;
    }
}

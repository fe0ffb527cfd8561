/*
 * Wraps the item_check layout, whose root view is itself the check box, so rootView and flowTv
 * hold the same AppCompatCheckBox. inflate creates the view and hands it to bind, which only casts
 * the root.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ItemCheckBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox flowTv;

    private ItemCheckBinding(@androidx.annotation.NonNull androidx.appcompat.widget.AppCompatCheckBox rootView, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatCheckBox flowTv) {
        this.rootView = rootView;
        this.flowTv = flowTv;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.AppCompatCheckBox getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is inflated without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent can still supply layout params, then
        // adds the view by hand when asked. With attachToParent true, parent must not be null.
        View root = inflater.inflate(com.taltatix.elevator_ticket.R2.LayoutIds.item_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemCheckBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not an AppCompatCheckBox fails here with ClassCastException.
        AppCompatCheckBox flowTv = (AppCompatCheckBox) rootView;

        return new ItemCheckBinding((AppCompatCheckBox) rootView, flowTv);
    }
}

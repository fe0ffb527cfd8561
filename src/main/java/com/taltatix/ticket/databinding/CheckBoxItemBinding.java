/*
 * Wraps a layout whose root view is itself an AppCompatCheckBox, so rootView and flowTv always
 * hold the same object. Both inflate overloads end in bind, which casts the root, and the
 * one-argument form inflates with no parent and never attaches.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.taltatix.ticket.R2;

import java.util.Objects;

public final class CheckBoxItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final AppCompatCheckBox rootView;
    
    @NonNull
    public final AppCompatCheckBox flowTv;
    
    private CheckBoxItemBinding(@NonNull AppCompatCheckBox rootView, @NonNull AppCompatCheckBox flowTv) {
        this.rootView = rootView;
        this.flowTv = flowTv;
    }
    
    @Override
    @NonNull
    public AppCompatCheckBox getRoot() {
        return rootView;
    }
    
    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the checkbox itself rather than the parent,
        // which bind needs. Attaching is then done by hand, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R2.Layout2.check_box_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static CheckBoxItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        
        // The root is the checkbox, so a root of any other view type fails here with
        // ClassCastException.
        AppCompatCheckBox flowTv = (AppCompatCheckBox) rootView;
        
        return new CheckBoxItemBinding((AppCompatCheckBox) rootView, flowTv);
    }
}

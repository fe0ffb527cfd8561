/*
 * Wraps a layout whose root is itself a single AppCompatCheckBox, giving callers typed access to
 * it. Either inflate overload builds the view and passes it to bind, which casts the root and
 * stores it twice, as the root and as flowTv, so both fields refer to the same check box.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.pelmeza.baseui.AppResources;

public final class CheckBoxBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final AppCompatCheckBox rootView;

    @androidx.annotation.NonNull
    public final AppCompatCheckBox flowTv;

    private CheckBoxBinding2(@androidx.annotation.NonNull AppCompatCheckBox rootView, @androidx.annotation.NonNull AppCompatCheckBox flowTv) {
        this.rootView = rootView;
        this.flowTv = flowTv;
    }

    @Override
    @androidx.annotation.NonNull
    public AppCompatCheckBox getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CheckBoxBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CheckBoxBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params while attaching happens
        // separately below; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(AppResources.Layout2.check_box2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CheckBoxBinding2 bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatCheckBox flowTv = (AppCompatCheckBox) rootView;

        return new CheckBoxBinding2((AppCompatCheckBox) rootView, flowTv);
    }
}

/*
 * Exposes the input field and the unit label of the edit_text_unit layout as typed fields for data
 * binding. The three-argument and one-argument inflate overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take a component. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.edit_text_unit. bind works the same way, so every
 * path yields a binding tied to that one layout.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EditTextUnitBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUnit;

    /**
     * The subclass passes its already resolved views here, and they are stored unchanged as public
     * final fields.
     */
    protected EditTextUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText mEtInput
        , androidx.appcompat.widget.AppCompatTextView mTvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = mEtInput;
        this.tvUnit = mTvUnit;
    }

    @NonNull
    public static EditTextUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditTextUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditTextUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot is forwarded unchanged, and the result is cast to this abstract type.
        return (EditTextUnitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_unit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EditTextUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is never attached and gets no
        // parent layout parameters.
        return (EditTextUnitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_unit, null, false, component);
    }

    public static EditTextUnitBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTextUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID is passed so ViewDataBinding.bind builds the binding that matches
        // edit_text_unit.
        return (EditTextUnitBinding)bind(component, view, R.layout.edit_text_unit);
    }
}

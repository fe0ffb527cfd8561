/*
 * Abstract data-binding class for the activity_car_port_pay_record layout, whose only exposed view
 * is the FrameLayout held in listFrame. Every bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that one layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class CarPortPayRecordBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout listFrame;

    /**
     * Called by the concrete subclass with the view it found for the frame; listFrame is final, so
     * this is the only place it is set.
     */
    protected CarPortPayRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout mListFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listFrame = mListFrameLayout;
    }

    public static CarPortPayRecordBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarPortPayRecordBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as the inflate overloads, so bind and inflate resolve the same
        // binding class for that layout.
        return (CarPortPayRecordBinding2) ViewDataBinding.bind(component, view, R.layout.activity_car_port_pay_record);
    }

    @NonNull
    public static CarPortPayRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarPortPayRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarPortPayRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_port_pay_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CarPortPayRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the inflated root stays detached, so the
        // caller must add getRoot() to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_port_pay_record, null, false, component);
    }
}

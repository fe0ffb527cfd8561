/*
 * Binds a layout resource holding a RecyclerView and a TextView, and exposes both as final public
 * fields. The static bind and inflate overloads each end in ViewDataBinding.bind or
 * inflateInternal with the date_duration layout id, then cast the result to this type. Overloads
 * without a component argument pass DataBindingUtil's default component. Subclasses such as
 * RecyclerListBinding find the two views and hand them to the protected constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.AppResources;

/**
 * 日期标题 recyclerView
 *
 */
public abstract class DateDurationBinding extends ViewDataBinding {

    /**
     * Stores the two views once the base binding is set up. The caller passes views already found
     * in the inflated hierarchy, and the final fields are never assigned again.
     */
    protected DateDurationBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView mRecyclerView, TextView mTvDateDuration) {
        super(bindingComponent, root, localFieldCount);
        recyclerView = mRecyclerView;
        dateDuration = mTvDateDuration;
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView dateDuration;


    public static DateDurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DateDurationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for the view is not a
        // DateDurationBinding.
        return (DateDurationBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.date_duration);
    }

    @NonNull
    public static DateDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DateDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static DateDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (DateDurationBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.date_duration, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static DateDurationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent yet.
        return (DateDurationBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.Layout2.date_duration, null, false, component);
    }

}

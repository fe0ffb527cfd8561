/*
 * Exposes the single FrameLayout of the inflater_home_work_empty_view layout and provides bind and
 * inflate entry points for it. Each entry point resolves to that layout id, using
 * DataBindingUtil's default component when none is given.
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

public abstract class InflaterHomeWorkEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout emptyView;

    protected InflaterHomeWorkEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout empty) {
        super(_bindingComponent, _root, _localFieldCount);
        // This is the only view handle, taken from the constructor's empty parameter.
        this.emptyView = empty;
    }

    /**
     * The view must be the root of an inflater_home_work_empty_view inflation.
     */
    public static InflaterHomeWorkEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflaterHomeWorkEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (InflaterHomeWorkEmptyViewBinding)ViewDataBinding.bind(component, view, R.layout.inflater_home_work_empty_view);
    }

    @NonNull
    public static InflaterHomeWorkEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InflaterHomeWorkEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InflaterHomeWorkEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when inflateInternal returns the binding registered for this layout
        // id.
        return (InflaterHomeWorkEmptyViewBinding)inflateInternal(inflater, R.layout.inflater_home_work_empty_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InflaterHomeWorkEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InflaterHomeWorkEmptyViewBinding)inflateInternal(inflater, R.layout.inflater_home_work_empty_view, null, false, component);
    }
}

/*
 * Declares the three TextViews of R.layout.layout_task_date, tvDate, tvLeftText and tvTip, and the
 * static ways to get a binding for that layout. Callers can inflate a new copy or wrap a view
 * already inflated from it. Every overload adds defaults and forwards, so all paths reach
 * inflateInternal or ViewDataBinding.bind with that layout id and cast the result to this type.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.R;

public abstract class TextPairBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLeftText;
    @NonNull
    public final TextView tvTip;

    /**
     * All three views are TextView, so callers must keep the order tvDate, tvLeftText, tvTip. Any
     * permutation compiles but binds the wrong view.
     */
    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvDate,
                              TextView mTvLeftText, TextView mTvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = mTvDate;
        this.tvLeftText = mTvLeftText;
        this.tvTip = mTvTip;
    }
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component, null unless one was registered, and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if layout_task_date maps to a binding that is not a
        // TextPairBinding.
        return (TextPairBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_date, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TextPairBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_date, null, false, bindingComponent);
    }
    public static TextPairBinding bind(@NonNull View view) {
        // Works only for a view inflated from layout_task_date, because the lookup is keyed on
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextPairBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TextPairBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_task_date);
    }
}

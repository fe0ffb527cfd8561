/*
 * Exposes the views of R.layout.layout_content_input, which are an AppCompatEditText, a
 * RecyclerView and two TextViews. It also offers static helpers that inflate that layout or wrap
 * an existing view of it. Every overload supplies defaults and forwards, ending in inflateInternal
 * or ViewDataBinding.bind with that single layout id, and then casts the result to this type.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.task_supervision.R;

public abstract class ContentInputBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final RecyclerView rvPic;
    @NonNull
    public final TextView tvInputCount;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Argument order decides which view ends up in each field. tvInputCount and tvSubmit are both
     * TextView, so passing them in swapped order compiles without error.
     */
    protected ContentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatEditText mEtContent, RecyclerView mRvPic, TextView mTvInputCount,
                                  TextView mTvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = mEtContent;
        this.rvPic = mRvPic;
        this.tvInputCount = mTvInputCount;
        this.tvSubmit = mTvSubmit;
    }
    @NonNull
    public static ContentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the app-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form called with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast only succeeds when the layout id maps to a subclass of ContentInputBinding;
        // otherwise it throws ClassCastException.
        return (ContentInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_input, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ContentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ContentInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_input, null, false, bindingComponent);
    }
    public static ContentInputBinding bind(@NonNull View view) {
        // Expects a view inflated from layout_content_input, since the lookup is by that layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ContentInputBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_content_input);
    }
}

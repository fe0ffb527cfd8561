/*
 * Gives typed access to a RecyclerView and a cancel TextView in the dialog_check_choose_item
 * layout and declares no variables. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with that layout id. The binding component comes from
 * DataBindingUtil unless one is passed.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public abstract class DialogCheckChooseItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView cancelTv;

    /**
     * Stores the two views exactly as passed and sets nothing else on them.
     */
    protected DialogCheckChooseItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView mRecyclerView, TextView mTvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = mRecyclerView;
        this.cancelTv = mTvCancel;
    }

    public static DialogCheckChooseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCheckChooseItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds over an existing view tree instead of inflating one. The cast assumes the binding
        // found for the layout id is of this type.
        return (DialogCheckChooseItemBinding)bind(component, view, R.layout.dialog_check_choose_item);
    }

    @NonNull
    public static DialogCheckChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCheckChooseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters for the inflated view, and attachToRoot
        // decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCheckChooseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCheckChooseItemBinding)inflateInternal(inflater, R.layout.dialog_check_choose_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCheckChooseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the inflated root has no parent until the caller adds it to a
        // container.
        return (DialogCheckChooseItemBinding)inflateInternal(inflater, R.layout.dialog_check_choose_item, null, false, component);
    }
}

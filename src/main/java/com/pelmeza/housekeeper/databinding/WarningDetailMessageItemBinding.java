/*
 * Gives typed access to the item_warning_detail_message_item layout, which holds a key text, a
 * value text and a recycler view for pictures. The static factories inflate that layout through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil's default component. They then
 * delegate to the @Deprecated overloads that take the component explicitly.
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

/**
 * Abstract, so an instance only ever comes from a subclass; the three view fields are final and
 * are set once in the constructor.
 */
public abstract class WarningDetailMessageItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    protected WarningDetailMessageItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView mRvPic, TextView mTvKey, TextView mTvValue) {
        // _localFieldCount tells the base class how many observable local fields the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPic = mRvPic;
        this.tvKey = mTvKey;
        this.tvValue = mTvValue;
    }

    @NonNull
    public static WarningDetailMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the list item's parent with attachToRoot false to get correct item layout
        // parameters without adding the view yet.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarningDetailMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless the app set one, and inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarningDetailMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot are passed straight to inflation; with true, the item is added to
        // root immediately.
        return (WarningDetailMessageItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_warning_detail_message_item, root, attachToRoot,
                        component);
    }

    @Deprecated
    @NonNull
    public static WarningDetailMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless inflation, so the returned item root has no parent layout parameters.
        return (WarningDetailMessageItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_warning_detail_message_item, null, false, component);
    }

    public static WarningDetailMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WarningDetailMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from item_warning_detail_message_item.
        return (WarningDetailMessageItemBinding) ViewDataBinding
                .bind(component, view, R.layout.item_warning_detail_message_item);
    }
}

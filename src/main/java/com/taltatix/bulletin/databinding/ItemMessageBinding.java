/*
 * Abstract data binding for the message item layout, exposing a clear icon, a content container
 * and a count text as final fields. The static bind and inflate factories resolve to
 * ViewDataBinding.bind or inflateInternal with BulletinIds.Layout2.itemMessage and cast the
 * result. Overloads without a component argument pass DataBindingUtil's default component.
 * BulletinHeaderBindingImpl in this package subclasses it and supplies the located views.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.bulletin.BulletinIds;

public abstract class ItemMessageBinding extends ViewDataBinding{

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvMessageCount;



    /**
     * Views are assigned by position, so subclasses must pass the icon, the content layout and the
     * count text in that order.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvClear, LinearLayout mLLContent, TextView mTvMessageCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = mIvClear;
        this.llContent = mLLContent;
        this.tvMessageCount = mTvMessageCount;
    }
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to a binding of this type.
        return (ItemMessageBinding)ViewDataBinding.bind(component, view, BulletinIds.Layout2.itemMessage);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides the layout parameters and becomes the parent only when attachToRoot is
        // true.
        return (ItemMessageBinding)ViewDataBinding.inflateInternal(inflater, BulletinIds.Layout2.itemMessage,  root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMessageBinding)ViewDataBinding.inflateInternal(inflater, BulletinIds.Layout2.itemMessage, null, false, component);
    }
}

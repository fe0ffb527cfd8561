/*
 * Abstract data binding for the bulletin count item layout, exposing a root LinearLayout and two
 * text views as final fields. Its bind and inflate factories resolve to ViewDataBinding.bind or
 * inflateInternal with BulletinIds.Layout2.itemBulletinCount and cast the result. The overloads
 * without a component argument use DataBindingUtil's default component.
 * ItemBulletinCountBindingImpl supplies the located views.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.bulletin.BulletinIds;

public abstract class ItemBulletinCountBinding extends ViewDataBinding{

    /**
     * In ItemBulletinCountBindingImpl this is the root view itself, slot 0 of the mapped array,
     * not a child.
     */
    @NonNull
    public final LinearLayout clRootView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountType;



    /**
     * Views are assigned by position, so a subclass must pass them as root, count text and count
     * type text, in that order.
     */
    protected ItemBulletinCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mClRootView, TextView mTvCount, TextView mTvCountType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootView = mClRootView;
        this.tvCount = mTvCount;
        this.tvCountType = mTvCountType;
    }
    public static ItemBulletinCountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBulletinCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to a binding of this type.
        return (ItemBulletinCountBinding)ViewDataBinding.bind(component, view, BulletinIds.Layout2.itemBulletinCount);
    }

    @NonNull
    public static ItemBulletinCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBulletinCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBulletinCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBulletinCountBinding)ViewDataBinding.inflateInternal(inflater, BulletinIds.Layout2.itemBulletinCount,  root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemBulletinCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view gets no layout parameters from a container and is not
        // attached.
        return (ItemBulletinCountBinding)ViewDataBinding.inflateInternal(inflater, BulletinIds.Layout2.itemBulletinCount, null, false, component);
    }
}

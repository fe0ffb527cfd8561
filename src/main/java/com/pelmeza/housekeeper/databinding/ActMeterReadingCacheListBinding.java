/*
 * Abstract data-binding class for the meter-reading cache list screen. It holds six view
 * references: a title bar, a select-all row with its icon and label, a RecyclerView and a submit
 * label. Its static factories build an instance from the activity_meter_reading_cache_list layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind. The object returned is the binding the data-binding library creates for
 * that layout, which these methods only cast.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ActMeterReadingCacheListBinding extends ViewDataBinding {

    @NonNull
    public final com.taltatix.baseui.widget.CommTitleLayout commTitleLayout;
    @NonNull
    public final android.widget.ImageView ivSelectAllFlag;
    @NonNull
    public final android.widget.LinearLayout llSelectAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvSelectAll;
    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Subclasses pass in views already located in the inflated tree; _localFieldCount tells the
     * base class how many observable fields to reserve for change tracking.
     */
    protected ActMeterReadingCacheListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.taltatix.baseui.widget.CommTitleLayout commTitleLayout
        , android.widget.ImageView ivSelectAllFlag
        , android.widget.LinearLayout llSelectAll
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvSelectAll
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = commTitleLayout;
        this.ivSelectAllFlag = ivSelectAllFlag;
        this.llSelectAll = llSelectAll;
        this.recyclerView = recyclerView;
        this.tvSelectAll = tvSelectAll;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActMeterReadingCacheListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so any binding adapters supplied through it
        // apply; that component is null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMeterReadingCacheListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMeterReadingCacheListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActMeterReadingCacheListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meter_reading_cache_list, root
            , attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActMeterReadingCacheListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the root is inflated without layout params
        // from a container and is left detached.
        return (ActMeterReadingCacheListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meter_reading_cache_list
            , null
            , false, component);
    }

    public static ActMeterReadingCacheListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMeterReadingCacheListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_meter_reading_cache_list instead of
        // inflating a new tree.
        return (ActMeterReadingCacheListBinding) ViewDataBinding.bind(component, view, R.layout.activity_meter_reading_cache_list);
    }
}

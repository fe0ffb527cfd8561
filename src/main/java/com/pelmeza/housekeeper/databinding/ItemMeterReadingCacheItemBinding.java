/*
 * Gives typed access to the four views of the meter-reading cache list row layout, built either
 * from a view that is already inflated or by inflating the layout. Every bind and inflate overload
 * ends in the library's bind or inflateInternal with the same layout resource. When the caller
 * gives no binding component, the overloads fill in the process-wide default one. A concrete
 * subclass passes the views it finds to the protected constructor, which stores them once in final
 * fields.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public abstract class ItemMeterReadingCacheItemBinding extends ViewDataBinding {

    @NonNull
    public final CommLeftAndRightTextLayout currentValue;

    @NonNull
    public final CommLeftAndRightTextLayout equipNo;

    @NonNull
    public final ImageView selectFlag;

    @NonNull
    public final TextView address;

    /**
     * The superclass keeps the component, the root and the count of observed local fields; after
     * this the four views stay fixed for the binding's lifetime.
     */
    protected ItemMeterReadingCacheItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommLeftAndRightTextLayout mClrtCurrentValue, CommLeftAndRightTextLayout mClrtEquipNo, ImageView mIvSelectFlag, TextView mTvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentValue = mClrtCurrentValue;
        this.equipNo = mClrtEquipNo;
        this.selectFlag = mIvSelectFlag;
        this.address = mTvAddress;
    }

    public static ItemMeterReadingCacheItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeterReadingCacheItemBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view; the cast
        // succeeds only when that class extends this one.
        return (ItemMeterReadingCacheItemBinding)bind(bindingComponent, view, R.layout.item_meter_reading_cache_item);
    }

    @NonNull
    public static ItemMeterReadingCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This chains to the component overload, which inflates with a null parent and no
        // attaching, so the row root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeterReadingCacheItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMeterReadingCacheItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds in one call; when attachToRoot is true,
        // LayoutInflater requires a non-null root.
        return (ItemMeterReadingCacheItemBinding)inflateInternal(inflater, R.layout.item_meter_reading_cache_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMeterReadingCacheItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        return (ItemMeterReadingCacheItemBinding)inflateInternal(inflater, R.layout.item_meter_reading_cache_item, null, false, bindingComponent);
    }
}

/*
 * Holds the two text views of the order-detail section header layout, plus one observable
 * order-detail item that the layout's expressions read. Callers get an instance by calling bind on
 * an existing view or through one of the inflate overloads. Each overload resolves the same layout
 * resource and falls back to the default binding component. The item goes in through
 * setOrderDetailItem, which the concrete subclass implements, and is read back with
 * getOrderDetailItem.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.OrderDetailResponse;

public abstract class ItemOrderDetailSectionHeaderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView jdOrderId;

    @NonNull
    public final TextView packageName;

    @Bindable
    protected OrderDetailResponse.OrderDetailItemVoEntity mOrderDetailItem;

    /**
     * Only the views are taken here, and the item field is left at null.
     */
    protected ItemOrderDetailSectionHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView jdOrderId, TextView packageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jdOrderId = jdOrderId;
        this.packageName = packageName;
    }

    public static ItemOrderDetailSectionHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderDetailSectionHeaderLayoutBinding bind(@NonNull View view,
                                                                 @Nullable Object bindingComponent) {
        // Binding looks up the class tied to this layout id; the downcast needs that class to
        // extend this one.
        return (ItemOrderDetailSectionHeaderLayoutBinding)bind(bindingComponent, view, R.layout.item_order_detail_section_header_layout);
    }

    @NonNull
    public static ItemOrderDetailSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderDetailSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderDetailSectionHeaderLayoutBinding)inflateInternal(inflater, R.layout.item_order_detail_section_header_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemOrderDetailSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the header root comes back detached, and no layout
        // parameters from a parent are applied to it.
        return (ItemOrderDetailSectionHeaderLayoutBinding)inflateInternal(inflater, R.layout.item_order_detail_section_header_layout, null, false, bindingComponent);
    }

    /**
     * Abstract, so storing the item and refreshing the views are left to the concrete subclass;
     * null is accepted.
     */
    public abstract void setOrderDetailItem(@Nullable OrderDetailResponse.OrderDetailItemVoEntity orderDetailItem);

    @Nullable
    public OrderDetailResponse.OrderDetailItemVoEntity getOrderDetailItem() {
        // Reads the protected field directly, so the result reflects only what a subclass has
        // written there.
        return mOrderDetailItem;
    }
}

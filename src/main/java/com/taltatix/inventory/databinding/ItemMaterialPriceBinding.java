package com.taltatix.inventory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one materialPriceItem row, as the adapter reads them; the fields are set once in the
 * constructor.
 */
public abstract class ItemMaterialPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View viewHeight;

    protected ItemMaterialPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPrice,
            View viewHeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
        this.viewHeight = viewHeight;
    }
}

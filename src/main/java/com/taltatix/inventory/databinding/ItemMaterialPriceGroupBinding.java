package com.taltatix.inventory.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one materialPriceGroupItem row, as the adapter reads them; the fields are set once in the
 * constructor.
 */
public abstract class ItemMaterialPriceGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final RecyclerView rvBars;

    protected ItemMaterialPriceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate,
            RecyclerView rvBars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.rvBars = rvBars;
    }
}

/*
 * Holds the views of one material list row as final fields for an adapter to read: one ImageView,
 * four TextViews, one plain View and six CommLeftAndRightTextLayout rows. The protected
 * constructor is the only place these fields are assigned. A subclass maps the inflated row and
 * passes the views in parameter order.
 */
package com.taltatix.inventory.databinding;

import android.view.View;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one materialListItem row, as the adapter reads them; the fields are set once in the
 * constructor.
 */
public abstract class ItemMaterialListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView materialPic;
    @NonNull
    public final TextView materialNameText;
    /**
     * Typed as a plain View, so callers can change its visibility or layout but need a cast for
     * anything more specific.
     */
    @NonNull
    public final View pricePanel;
    @NonNull
    public final TextView unitPriceLabel;
    @NonNull
    public final TextView unitPriceText;
    @NonNull
    public final TextView unitPrice2Text;
    @NonNull
    public final CommLeftAndRightTextLayout codeRow;
    @NonNull
    public final CommLeftAndRightTextLayout brandRow;
    @NonNull
    public final CommLeftAndRightTextLayout specificationRow;
    @NonNull
    public final CommLeftAndRightTextLayout modelRow;
    @NonNull
    public final CommLeftAndRightTextLayout taxRateRow;
    @NonNull
    public final CommLeftAndRightTextLayout supplierRow;

    /**
     * Parameter order is fixed by the subclass, which passes bindings[1] to bindings[12] by
     * position. The six CommLeftAndRightTextLayout parameters share a type, so swapping two of
     * them still compiles but puts each view into the other's field.
     */
    protected ItemMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView materialPic,
            TextView materialNameText,
            View pricePanel,
            TextView unitPriceLabel,
            TextView unitPriceText,
            TextView unitPrice2Text,
            CommLeftAndRightTextLayout codeRow,
            CommLeftAndRightTextLayout brandRow,
            CommLeftAndRightTextLayout specificationRow,
            CommLeftAndRightTextLayout modelRow,
            CommLeftAndRightTextLayout taxRateRow,
            CommLeftAndRightTextLayout supplierRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialPic = materialPic;
        this.materialNameText = materialNameText;
        this.pricePanel = pricePanel;
        this.unitPriceLabel = unitPriceLabel;
        this.unitPriceText = unitPriceText;
        this.unitPrice2Text = unitPrice2Text;
        this.codeRow = codeRow;
        this.brandRow = brandRow;
        this.specificationRow = specificationRow;
        this.modelRow = modelRow;
        this.taxRateRow = taxRateRow;
        this.supplierRow = supplierRow;
    }
}

/*
 * Holds ten CommLeftAndRightTextLayout rows of one material supplier item as final fields for an
 * adapter to read. The protected constructor assigns each field once, from a subclass that maps
 * the inflated row. The references therefore never change for the life of the binding.
 */
package com.taltatix.inventory.databinding;

import android.view.View;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one materialSupplierItem row, as the adapter reads them; the fields are set once in the
 * constructor.
 */
public abstract class ItemMaterialSupplierBinding extends ViewDataBinding {
    @NonNull
    public final CommLeftAndRightTextLayout contractNameLayout;
    @NonNull
    public final CommLeftAndRightTextLayout taxTypeLayout;
    @NonNull
    public final CommLeftAndRightTextLayout unitPriceLayout;
    @NonNull
    public final CommLeftAndRightTextLayout supplierNumberLayout;
    @NonNull
    public final CommLeftAndRightTextLayout supplierNameLayout;
    @NonNull
    public final CommLeftAndRightTextLayout createUserLayout;
    @NonNull
    public final CommLeftAndRightTextLayout createDateLayout;
    @NonNull
    public final CommLeftAndRightTextLayout validDateLayout;
    @NonNull
    public final CommLeftAndRightTextLayout expireDateLayout;
    @NonNull
    public final CommLeftAndRightTextLayout enableStatusLayout;

    /**
     * All ten parameters share one type, so only their order ties a view to a field. A subclass
     * that passes the views in another order still compiles, but, for example, the view meant for
     * expireDateLayout could end up in validDateLayout.
     */
    protected ItemMaterialSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommLeftAndRightTextLayout contractNameLayout,
            CommLeftAndRightTextLayout taxTypeLayout,
            CommLeftAndRightTextLayout unitPriceLayout,
            CommLeftAndRightTextLayout supplierNumberLayout,
            CommLeftAndRightTextLayout supplierNameLayout,
            CommLeftAndRightTextLayout createUserLayout,
            CommLeftAndRightTextLayout createDateLayout,
            CommLeftAndRightTextLayout validDateLayout,
            CommLeftAndRightTextLayout expireDateLayout,
            CommLeftAndRightTextLayout enableStatusLayout) {
        // The base constructor must run first; it stores the root view and the local field count
        // that the binding base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.contractNameLayout = contractNameLayout;
        this.taxTypeLayout = taxTypeLayout;
        this.unitPriceLayout = unitPriceLayout;
        this.supplierNumberLayout = supplierNumberLayout;
        this.supplierNameLayout = supplierNameLayout;
        this.createUserLayout = createUserLayout;
        this.createDateLayout = createDateLayout;
        this.validDateLayout = validDateLayout;
        this.expireDateLayout = expireDateLayout;
        this.enableStatusLayout = enableStatusLayout;
    }
}

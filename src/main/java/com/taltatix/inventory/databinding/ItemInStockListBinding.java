/*
 * Holds fifteen TextView references for one in-stock list row as final fields, which an adapter
 * reads directly. A subclass maps the inflated row and passes the views to the protected
 * constructor, which stores them before any other code can reach them. Nothing is bound from data
 * here, so these fields are the only link between the row and the code that fills it.
 */
package com.taltatix.inventory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one item_in_stock_list row, as the adapter reads them; the fields are set once in the
 * constructor.
 */
public abstract class ItemInStockListBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTvCancel;
    @NonNull
    public final TextView mTvDel;
    @NonNull
    public final TextView mTvStartInStockAudit;
    @NonNull
    public final TextView mTvOrderStatus;
    @NonNull
    public final TextView mTvReimburseStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvInOrderNum;
    @NonNull
    public final TextView tvInDate;
    @NonNull
    public final TextView tvInWarehouse;
    @NonNull
    public final TextView tvCreateUser;
    @NonNull
    public final TextView tvCreateDept;
    @NonNull
    public final TextView tvSupplier;
    @NonNull
    public final TextView tvInCount;
    @NonNull
    public final TextView tvInAmount;
    @NonNull
    public final TextView tvCreateTime;

    /**
     * Parameter order is the contract with the subclass, which passes bindings[1] to bindings[15]
     * in this order. Since all fifteen parameters are TextView, inserting or moving one shifts
     * every later view into the wrong field without any compile error.
     */
    protected ItemInStockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView mTvCancel,
            TextView mTvDel,
            TextView mTvStartInStockAudit,
            TextView mTvOrderStatus,
            TextView mTvReimburseStatus,
            TextView tvTitle,
            TextView tvInOrderNum,
            TextView tvInDate,
            TextView tvInWarehouse,
            TextView tvCreateUser,
            TextView tvCreateDept,
            TextView tvSupplier,
            TextView tvInCount,
            TextView tvInAmount,
            TextView tvCreateTime) {
        // The base constructor runs first and stores the root and the local field count, before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvCancel = mTvCancel;
        this.mTvDel = mTvDel;
        this.mTvStartInStockAudit = mTvStartInStockAudit;
        this.mTvOrderStatus = mTvOrderStatus;
        this.mTvReimburseStatus = mTvReimburseStatus;
        this.tvTitle = tvTitle;
        this.tvInOrderNum = tvInOrderNum;
        this.tvInDate = tvInDate;
        this.tvInWarehouse = tvInWarehouse;
        this.tvCreateUser = tvCreateUser;
        this.tvCreateDept = tvCreateDept;
        this.tvSupplier = tvSupplier;
        this.tvInCount = tvInCount;
        this.tvInAmount = tvInAmount;
        this.tvCreateTime = tvCreateTime;
    }
}

/*
 * Defines what a fee tab fragment must give its host: amount text, contract numbers, payment
 * items, totals and the order-discount switch. The open members fall back to empty lists, an
 * enabled discount and no discount info, so a subclass overrides only what it supports.
 */
package com.taltatix.fee_called.feature.fee.receivable

import app.base.fragment.BaseVMFragment
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.fee_called.entity.response.MultiCalledBillListBean
import com.taltatix.fee_called.entity.response.PayBillDiscountBean
import com.pelmeza.basecore.entity.NameAndValueBean

abstract class BaseFeeFragment : BaseVMFragment() {
    abstract fun getAmountText(withDiscount: Boolean): String

    abstract val contractNos: List<String>

    abstract val paymentItems: List<NameAndValueBean>

    abstract val billAmount: String

    abstract val paidAmount: String

    /**
     * Each call of these list defaults builds a new empty list.
     */
    open fun getBillsFiltered(withDiscount: Boolean): List<MultiCalledBillListBean> = mutableListOf()

    open val checkedHouseBills: List<MultiCalledBillListBean> get() = mutableListOf()

    open fun getCheckedBills(): List<FeeCollectionSmsMessageTemplateRequest.BillCheckedBean> = mutableListOf()
    open val isDiscountEnabled: Boolean get() = true

    /**
     * The first value says whether the order discount can apply, and the second is an untyped
     * extra value.
     */
    abstract val orderDiscountSwitch: Pair<Boolean, Any>

    open val discountInfo: PayBillDiscountBean? get() = null
}

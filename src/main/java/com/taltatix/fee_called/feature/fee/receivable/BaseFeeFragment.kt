package com.taltatix.fee_called.feature.fee.receivable

import app.base.fragment.BaseVMFragment
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.fee_called.entity.response.MultiCalledBillListBean
import com.taltatix.fee_called.entity.response.PayBillDiscountBean
import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * Host-facing contract for a fee tab. The defaults return empty lists, discount enabled and no
 * discount info.
 */
abstract class BaseFeeFragment : BaseVMFragment() {
    abstract fun getAmountText(withDiscount: Boolean): String

    abstract fun getContractNos(): List<String>

    abstract fun getPaymentItems(): List<NameAndValueBean>

    abstract fun getBillAmount(): String

    abstract fun getPaidAmount(): String

    open fun getBillsFiltered(withDiscount: Boolean): List<MultiCalledBillListBean> = mutableListOf()

    open fun getAllBills(): List<MultiCalledBillListBean> = mutableListOf()

    open fun getCheckedBills(): List<FeeCollectionSmsMessageTemplateRequest.BillCheckedBean> = mutableListOf()
    open fun isDiscountEnabled(): Boolean = true

    /**
     * First value says whether the order discount applies. The second is an extra payload whose
     * type is left to each tab.
     */
    abstract fun getOrderDiscountSwitch(): Pair<Boolean, Any>

    open fun getDiscountInfo(): PayBillDiscountBean? = null
}

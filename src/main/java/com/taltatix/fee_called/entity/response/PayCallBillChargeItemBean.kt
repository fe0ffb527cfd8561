/*
 * Models one charge item of a bill as a checkable KQAppCheckBean node. Its PropertyFeeItemBean
 * bills serve as child items. Its totals are formatted for display, and it has flags for forbidden
 * selection and open state.
 */
package com.taltatix.fee_called.entity.response

import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.PriceFormatter

class PayCallBillChargeItemBean : KQAppCheckBean() {

    //金额
    val amount: String? = null

    //账单金额
    val billAmount: String? = null

    //当前项目合计账单金额
    val billAmountTotal: String? = null
    val chargeItemId: String? = null
    //项目名称
    val chargeItemName: String? = null
    //当前项目合计金额
    val chargeSumTotal: String? = null

    //时间
    var billDuration: String? = null

    //业主缴费频率
    var ownerPayFrequency: Int? = null

    // 禁止选中
    var isForbidden = false

    /**
     * These are the entries that getChildItemList hands to the check tree.
     */
    var bills: List<PropertyFeeItemBean>? = null

    var isOpen: Boolean = false

    /**
     * 当前项目合计金额展示
     */
    fun billAmountShow(): String {
        // A null chargeSumTotal is formatted as an empty string.
        return PriceFormatter.formatAmountValue(chargeSumTotal ?: "")
    }

    /**
     * 项目合计账单金额展示
     */
    fun realAmountShow(): String {
        // A null billAmountTotal is formatted as an empty string.
        return PriceFormatter.formatAmountValue(billAmountTotal ?: "")
    }

    fun isBillPositive(): Boolean {
        // Validity is judged on the formatted billAmountTotal, not on chargeSumTotal.
        return BillChooseHelper.isValidAmount(realAmountShow())
    }

    override fun getChildItemList(): List<KQAppCheckBean>? {
        // A null bills gives a fresh empty list, so this never returns null, even though the
        // declared type allows it.
        return bills ?: ArrayList<KQAppCheckBean>()
    }
}

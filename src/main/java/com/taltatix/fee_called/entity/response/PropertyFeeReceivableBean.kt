/*
 * Summarizes one receivable charge item for an owner and turns its flat bill list into rows per
 * year for display. getYearFeeList groups the bills by billStartYear and builds one
 * PropertyFeeItemBean per year that holds that year's bills and their totals. It caches the rows
 * in childList, so later calls return the same rows until setChildList replaces them. isForbidden
 * is copied to every year row and clears the chosen state of every bill and row.
 */
package com.taltatix.fee_called.entity.response

import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper

import java.math.RoundingMode

/**
 *  desc :业主可用的应收账单汇总
 */
class PropertyFeeReceivableBean : KQAppCheckBean() {
    //应收金额
    val amount: String? = null

    //欠费时间起
    val startDate: String? = null

    //欠费时间止
    val endDate: String? = null

    //账单金额
    val billAmount: String? = null

    //缴费频率
    val ownerPayFrequency: Int? = null

    //账单明细
    val bills: List<PropertyFeeItemBean>? = null

    override fun getChildItemList(): List<KQAppCheckBean>? {
        return super.getChildItemList()
    }

    //是否展开
    var isOpen = true

    //是否禁用
    var isForbidden = false

    //chargeItemId
    val chargeItemId: String? = null

    //customerID
    val customerID: String? = null

    //customerName
    val customerName: String? = null

    //chargeItemName
    val chargeItemName: String? = null


    //筛选年份的条目
    private var childList: List<PropertyFeeItemBean>? = null

    fun getChildList(): List<PropertyFeeItemBean>? {
        return childList
    }

    fun setChildList(children: List<PropertyFeeItemBean>?) {
        childList = children
    }

    /**
     * A null amount is checked as the string "0.0" instead of passing null to
     * BillChooseHelper.isValidAmount.
     */
    fun isBillPositive(): Boolean {
        return BillChooseHelper.isValidAmount(amount ?: 0.0.toString())
    }

    fun getYearFeeList(): List<PropertyFeeItemBean> {
        val childList = getChildList()
        // Returns the cached rows without recomputing, so selection changes made on them are kept;
        // passing null to setChildList forces a rebuild on the next call.
        if (childList != null) return childList
        val bills = this.bills ?: arrayListOf()

        for (bill in bills) {
            bill.isChoose = !isForbidden
        }
        // groupBy keeps years in the order they first appear in bills, so the rows follow the
        // server's bill order and are not sorted.
        val map = bills.groupBy { it.billStartYear }
        if (map.isEmpty()) return arrayListOf()
        val listYear = arrayListOf<PropertyFeeItemBean>()
        map.keys.forEach { year ->
            val feeBean = PropertyFeeItemBean().apply {
                this.isForbidden = this@PropertyFeeReceivableBean.isForbidden
            }
            var sumDouble = 0.0
            var billNum = 0.0
            val bills = map[year]
            bills?.forEach { bill ->
                feeBean.chargeItemID = bill.chargeItemID
                feeBean.isForbidden = this@PropertyFeeReceivableBean.isForbidden
                // A bill is chosen only when its realAmount is above zero and the bean is not
                // forbidden.
                bill.isChoose = bill.realAmount().toDouble() > 0 && !isForbidden
            }
            feeBean.chargeItemName = "${year}年"
            feeBean.childList = bills
            bills?.forEach { bill ->
                sumDouble = (sumDouble.toBigDecimal() + bill.realAmount().toBigDecimal()).let {
                    it.setScale(2, RoundingMode.HALF_UP).toDouble()
                }
                // A bill with no billAmount adds zero to the year's bill total.
                val billDouble = bill.billAmount ?: 0.0
                billNum = (billNum.toBigDecimal() + billDouble.toBigDecimal()).let {
                    it.setScale(2, RoundingMode.HALF_UP).toDouble()
                }
            }

            feeBean.chargeSum = sumDouble
            feeBean.billAmount = billNum
            feeBean.isOpen = true
            feeBean.isChoose = !isForbidden
            listYear.add(feeBean)
        }
        this.childList = listYear
        return listYear
    }
}

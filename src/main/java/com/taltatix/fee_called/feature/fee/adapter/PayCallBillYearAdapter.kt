/*
 * Shows fee bills grouped by year in a RecyclerView, where each year row holds its own month
 * adapter, an expand toggle and a three-level check icon. Checking a year or a month goes through
 * KQAppCheckBean.setItemChooseState, and the listener then gets the year row's position. The
 * totals walk year, month, charge item and bill to collect the chosen bills, then add them up as
 * BigDecimal. hasCompleteChargeGroup groups every bill by chargeItemID and hands each group to
 * BillChooseHelper.
 */
package com.taltatix.fee_called.feature.fee.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeYearBinding
import com.taltatix.fee_called.entity.response.PayCallBillYearBean
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.PriceFormatter
import java.math.BigDecimal

class PayCallBillYearAdapter(val listener: ItemActionListener? = null) : BaseQuickAdapter<PayCallBillYearBean, BaseDataBindingHolder<FeeYearBinding>>(
    R.layout.fee_called_item_property_fee_year) {

    /**
     * onItemCheckChanged receives the year row's layout position, read when the click happens,
     * after any year or month check toggle.
     */
    interface ItemActionListener {
        fun onItemCheckChanged(position: Int)
        fun onPositionChanged(position: Int)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<FeeYearBinding>, item: PayCallBillYearBean) {
        // If the holder has no binding, nothing is bound, and no click handlers are set either.
        holder.dataBinding?.run {
            // Only the visibility and the arrow are redrawn here; the row is not rebound.
            clTopItem.setOnClickListener {
                item.isOpen = !item.isOpen
                updateExpandState(holder, item)
            }

            updateExpandState(holder, item)
            updateCheckState(holder, item)

            //月
            val monthAdapter = PayCallBillMonthAdapter(holder.layoutPosition, listener)
            // A new month adapter is made on each full bind, so month data and click handlers are
            // never carried over from a recycled row.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = monthAdapter
            // After a month toggle, only that month row is redrawn; the year icon changes only
            // when the year row is rebound, for example through a payload-1 notify.
            monthAdapter.setOnItemChildClickListener { _, _, position ->
                val monthItem = monthAdapter.data[position]
                monthItem.isChoose = !monthItem.isChoose
                KQAppCheckBean.setItemChooseState(monthItem.isChoose, monthItem)
                monthAdapter.notifyItemChanged(position)
                listener?.onItemCheckChanged(holder.layoutPosition)
            }
            // The year's new state goes to setItemChooseState, and then every month row is redrawn
            // so the months show whatever state they now hold.
            chooseLayout.setOnClickListener {
                item.isChoose = !item.isChoose
                KQAppCheckBean.setItemChooseState(item.isChoose, item)
                monthAdapter.notifyDataSetChanged()
                listener?.onItemCheckChanged(holder.layoutPosition)
            }

            //赋值
            yearText.text = item.yearDesc
            feeAmountText.text = item.billAmountShow()
            // The list is set after the adapter is attached, so the click handlers above are
            // already in place when the month rows appear.
            monthAdapter.setList(item.monthBillList)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeeYearBinding>,
        item: PayCallBillYearBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // A payload of 1, as in notifyItemChanged(pos, 1), refreshes only the check icon, and
        // other payload values do nothing. With no payloads, the row is fully bound through
        // convert(holder, item).
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                when (it) {
                    1 -> {
                        updateCheckState(holder, item)
                    }
                }
            }
        } else {
            convert(holder, item)
        }
    }

    /**
     * When open, the list is shown and the arrow sits at 0°; when closed, the list is GONE and the
     * arrow is turned to 180°.
     */
    private fun updateExpandState(holder: BaseDataBindingHolder<FeeYearBinding>, item: PayCallBillYearBean) {
        holder.dataBinding?.run {
            if (item.isOpen) {
                recyclerView.visibility = View.VISIBLE
                closeFlagIcon.rotation = 0f
            } else {
                recyclerView.visibility = View.GONE
                closeFlagIcon.rotation = 180f
            }
        }
    }

    /**
     * The pair holds first "all chosen" and second "none chosen". The icon levels are 3 for all
     * chosen, 1 for none and 2 for mixed; in the mixed case, item.isChoose is left as it is.
     */
    private fun updateCheckState(holder: BaseDataBindingHolder<FeeYearBinding>, item: PayCallBillYearBean) {
        holder.dataBinding?.run {
            val checkState = KQAppCheckBean.isAllChooseOrUnChoose(item)
            val allChoose = checkState.first
            val allUnChoose = checkState.second

            when {
                allChoose -> {
                    //数据的选中状态 需要设置！
                    item.isChoose = true
                    chooseFlagIcon.background.level = 3
                }
                allUnChoose -> {
                    //数据的选中状态
                    item.isChoose = false
                    chooseFlagIcon.background.level = 1
                }
                else -> chooseFlagIcon.background.level = 2
            }
        }
    }

    //已选中的账单
    val checkedBills: List<PropertyFeeItemBean>
        get() {
            // Builds a new list each time it is read, and skips a null list at any level.
            val list = ArrayList<PropertyFeeItemBean>()
            if (data.isNullOrEmpty()) return list
            for (year in data) {
                val months = year.monthBillList ?: continue
                for (m in months) {
                    val chargeItems = m.chargeItemList ?: continue
                    for (c in chargeItems) {
                        val bills = c.bills ?: continue
                        for (b in bills) {
                            if (b.isChoose) list.add(b)
                        }
                    }
                }
            }
            return list
        }

    //总应收
    fun sumAmount(isRealAmount: Boolean): String {
        // isRealAmount chooses realAmount() over billAmountShow(). Each string is parsed with
        // BigDecimal(String), which throws on text that is not a number. For example, 10.005 plus
        // 1.2 gives 11.205, which HALF_UP rounds to 11.21 before formatting. If nothing is chosen,
        // "0.00" is returned without calling the formatter.
        var sum = BigDecimal("0.00")
        val list = checkedBills
        if (list.isEmpty()) return "0.00"
        for (b in list) {
            sum = sum.add(if (isRealAmount) BigDecimal(b.realAmount()) else BigDecimal(b.billAmountShow()))
        }
        return PriceFormatter.formatTwoDecimals(sum.setScale(2, java.math.RoundingMode.HALF_UP).toString())
    }

    //实收合计
    fun getTotalPaidAmount(): String {
        // Works like sumAmount, but adds paidAmount() from each chosen bill.
        var sum = BigDecimal("0.00")
        val list = checkedBills
        if (list.isEmpty()) return "0.00"
        for (b in list) {
            sum = sum.add(BigDecimal(b.paidAmount()))
        }
        return PriceFormatter.formatTwoDecimals(sum.setScale(2, java.math.RoundingMode.HALF_UP).toString())
    }

    //优惠金额合计
    fun getTotalDiscountAmount(): String {
        // Works like sumAmount, but adds discountAmount() from each chosen bill.
        var sum = BigDecimal("0.00")
        val list = checkedBills
        if (list.isEmpty()) return "0.00"
        for (b in list) {
            sum = sum.add(BigDecimal(b.discountAmount()))
        }
        return PriceFormatter.formatTwoDecimals(sum.setScale(2, java.math.RoundingMode.HALF_UP).toString())
    }

    /**
     * Looks at all bills, chosen or not. Bills with a null or empty chargeItemID never make the
     * result true. The result is true as soon as one group gets a true answer from
     * hasNonContiguousChoice, and false when there is no data or there are no bills.
     */
    fun hasCompleteChargeGroup(): Boolean {
        if (data.isNullOrEmpty()) return false
        val bills = mutableListOf<PropertyFeeItemBean>()
        data.forEach { year ->
            year.monthBillList?.forEach { month ->
                month.chargeItemList?.forEach { charge ->
                    charge.bills?.forEach { bill ->
                        bills.add(bill)
                    }
                }
            }
        }
        if (bills.isEmpty()) return false

        val grouped = bills.groupBy { it.chargeItemID }
        return grouped.any { (chargeItemId, billsInGroup) ->
            !chargeItemId.isNullOrEmpty() && BillChooseHelper.hasNonContiguousChoice(billsInGroup)
        }
    }
}

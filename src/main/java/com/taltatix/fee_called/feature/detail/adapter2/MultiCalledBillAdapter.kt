/*
 * Shows one collapsible row per house in a combined fee-collection list, and answers queries about
 * which fee items are ticked. Each row hosts its own nested HouseBillAdapter of customer bills,
 * built in convert and stored in itemAdapterMap. A ChargeItemCheckListener is wired into each
 * nested adapter; when a charge item is picked, it clears the other charge items and posts
 * PAYLOAD_NEED_UPDATE_CHILD back to the payload-aware convert, which then notifies every stored
 * nested adapter. The query methods walk the same tree (house, customerBillList, billItemList,
 * year fee list, childList) and read each fee item's isChoose flag. Totals are summed as
 * BigDecimal, rounded half-up to two places and passed through PriceFormatter.
 */
package com.taltatix.fee_called.feature.detail.adapter2

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.HouseNameListBinding
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest.BillCheckedBean
import com.taltatix.fee_called.entity.response.MultiCalledBillListBean
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean
import com.taltatix.fee_called.feature.detail.feetype.DelegatingFeeTypeListener
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.pelmeza.basecore.util.PriceFormatter
import app.ui.ToastUtils2
import app.ui.setClickListener
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *
 * @description:多人合并催缴
 */

class MultiCalledBillAdapter(
    // 账单是否选择的处理业务
    private val selectable: Boolean,
    private val act: Activity,
    private val listener: FeeTypeListener
) :
    BaseQuickAdapter<MultiCalledBillListBean, BaseDataBindingHolder<HouseNameListBinding>>(
        ResourceIds.LayoutIds.house_name_list
    ) {

    /**
     * Nested adapters are keyed by the outer row's layout position at bind time, and a rebind at
     * the same position replaces the entry. Only the PAYLOAD_NEED_UPDATE_CHILD branch reads this
     * map, to reach every child list at once.
     */
    private val itemAdapterMap = HashMap<Int, HouseBillAdapter>()

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<HouseNameListBinding>,
        item: MultiCalledBillListBean
    ) {
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another house
        // while it still holds this house's nested adapter.
        holder.setIsRecyclable(false)
        holder.dataBinding?.run {
            recyclerView.let {
                it.layoutManager = LinearLayoutManager(it.context)
                // A fresh nested adapter is built on every full bind, and a null houseId is passed
                // as an empty string. The check listener receives this outer adapter and holder,
                // so a selection can be pushed back as a payload update of this row.
                val adapter = HouseBillAdapter(
                    isSelectable(),
                    getActivity(),
                    item.houseId ?: "",
                    ChargeItemCheckListener(item, this@MultiCalledBillAdapter, holder, getListener())
                )
                itemAdapterMap[holder.layoutPosition] = adapter
                it.adapter = adapter
                //设置该房产下的账单列表
                adapter.setList(item.customerBillList)
            }
            houseNameInfo.tvHouseName.text = item.houseNameShow()

            // Applies the stored isTypeOpen flag, so a rebind keeps the row expanded or collapsed
            // as the user left it.
            refreshExpandState(holder, item)

            // Tapping the header flips the flag on the bean itself and redraws only this row's
            // visibility, without notifying the adapter.
            houseNameInfo.llTopView.setClickListener {
                toggleExpand(item, this@MultiCalledBillAdapter, holder, it)
            }

        }
    }

    /**
     * When expanded, the nested list is shown and the arrow sits at 0 degrees. When collapsed, the
     * list is set to GONE, so the row shrinks to its header, and the arrow turns 180 degrees.
     */
    private fun refreshExpandState(
        holder: BaseDataBindingHolder<HouseNameListBinding>,
        item: MultiCalledBillListBean
    ) {
        holder.dataBinding?.run {
            if (item.isTypeOpen) {
                recyclerView.visibility = View.VISIBLE
                houseNameInfo.ivArrow.rotation = 0f
            } else {
                recyclerView.visibility = View.GONE
                houseNameInfo.ivArrow.rotation = 180f
            }
        }
    }

    /**
     * The view argument is not read. The state lives in item.isTypeOpen, which is why
     * refreshExpandState can restore it on later binds.
     */
    private fun toggleExpand(
        item: MultiCalledBillListBean,
        adapter: MultiCalledBillAdapter,
        holder: BaseDataBindingHolder<HouseNameListBinding>,
        view: View
    ) {
        item.isTypeOpen = !item.isTypeOpen
        adapter.refreshExpandState(holder, item)
    }

    /**
     * This is the partial-update entry point. With payloads, it applies only the listed changes
     * and keeps the existing nested adapters. With no payloads, it falls back to the full bind,
     * which rebuilds the nested adapter.
     */
    override fun convert(
        holder: BaseDataBindingHolder<HouseNameListBinding>,
        item: MultiCalledBillListBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.run {
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    when (payload) {
                        PAYLOAD_OPEN -> {
                            refreshExpandState(holder, item)
                        }
                        // This branch is not limited to this row: every stored nested adapter gets
                        // a per-item change carrying the same payload, so each house's child rows
                        // redraw their check state. For example, two houses holding 3 and 2
                        // customer bills produce 5 notifications.
                        PAYLOAD_NEED_UPDATE_CHILD -> {
                            // 把所有房产下面的条目都更新一遍
                            itemAdapterMap.keys.forEach { index ->
                                itemAdapterMap[index]?.data?.forEachIndexed { innerIndex, _ ->
                                    itemAdapterMap[index]?.notifyItemChanged(
                                        innerIndex,
                                        PAYLOAD_NEED_UPDATE_CHILD
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                convert(holder, item)
            }
        }
    }

    fun getActivity(): Activity {
        return act
    }

    fun isSelectable(): Boolean {
        return selectable
    }

    /**
     * Sums realAmount or billAmountShow over every ticked fee item across all houses. Each value
     * is parsed with BigDecimal(String). For example, 10.005 and 2.1 give 12.105, which is rounded
     * half-up to 12.11 before formatting. With nothing ticked, it returns the literal 0.00 without
     * calling the formatter.
     */
    fun getTotalAmount(isRealAmount: Boolean): String {
        var total = BigDecimal("0.00")
        val checked = getCheckedItems()
        if (checked.isEmpty()) return "0.00"

        for (item in checked) {
            val value = if (isRealAmount) {
                item.realAmount()
            } else {
                item.billAmountShow()
            }
            total = total.add(BigDecimal(value))
        }
        val result = total.setScale(2, RoundingMode.HALF_UP).toString()
        return PriceFormatter.formatTwoDecimals(result)
    }

    /**
     * Writes a rounded per-house total into each house that has ticked items, then returns every
     * house in list order. Houses with nothing ticked are included too, and their totalAmount is
     * left as it was.
     */
    fun updateHouseTotals(isRealAmount: Boolean): MutableList<MultiCalledBillListBean> {
        val houseTypeList = mutableListOf<MultiCalledBillListBean>()

        data.forEach { house ->
            val houseChecked = checkedItemsOf(house)
            if (houseChecked.isNotEmpty()) {
                var total = BigDecimal("0.00")
                houseChecked.forEach { item ->
                    val value = if (isRealAmount) {
                        item.realAmount()
                    } else {
                        item.billAmountShow()
                    }
                    total = total.add(BigDecimal(value))
                }
                val result = total.setScale(2, RoundingMode.HALF_UP).toString()
                house.totalAmount = PriceFormatter.formatTwoDecimals(result)
            }
            houseTypeList.add(house)
        }

        return houseTypeList
    }

    /**
     * Uses the same traversal as getCheckedItems, limited to one house. Null customer, bill-item
     * or child lists are skipped.
     */
    private fun checkedItemsOf(houseBill: MultiCalledBillListBean): MutableList<PropertyFeeItemBean> {
        val items = mutableListOf<PropertyFeeItemBean>()
        houseBill.customerBillList?.forEach { customer ->
            customer.billItemList?.forEach { detail ->
                detail.getYearFeeList().forEach { year ->
                    year.childList?.forEach { feeItem ->
                        if (feeItem.isChoose) {
                            items.add(feeItem)
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * Returns a flat list of ticked fee items in traversal order: house, customer, bill item,
     * year, child.
     */
    fun getCheckedItems(): MutableList<PropertyFeeItemBean> {
        val checkedItems = mutableListOf<PropertyFeeItemBean>()
        if (data.isEmpty()) return checkedItems

        data.forEach { houseBill ->
            houseBill.customerBillList?.forEach { customer ->
                customer.billItemList?.forEach { detail ->
                    detail.getYearFeeList().forEach { year ->
                        year.childList?.forEach { feeItem ->
                            if (feeItem.isChoose) {
                                checkedItems.add(feeItem)
                            }
                        }
                    }
                }
            }
        }
        return checkedItems
    }

    /**
     * Groups ticked items by houseId and leaves out houses with nothing ticked. A null houseId
     * becomes the empty-string key, and a later house with the same key replaces the earlier
     * entry.
     */
    fun getCheckedItemsByHouse(): Map<String, MutableList<PropertyFeeItemBean>> {
        val result = HashMap<String, MutableList<PropertyFeeItemBean>>()
        if (data.isEmpty()) return result

        data.forEach { houseBill ->
            val checkedItems = mutableListOf<PropertyFeeItemBean>()
            houseBill.customerBillList?.forEach { customer ->
                customer.billItemList?.forEach { detail ->
                    detail.getYearFeeList().forEach { year ->
                        year.childList?.forEach { feeItem ->
                            if (feeItem.isChoose) {
                                checkedItems.add(feeItem)
                            }
                        }
                    }
                }
            }
            if (checkedItems.isNotEmpty()) {
                result[houseBill.houseId ?: ""] = checkedItems
            }
        }
        return result
    }

    /**
     * Returns one list of ticked items per house. With a houseId, only houses whose houseId equals
     * it contribute; with null, every house does. Empty groups are dropped, so an empty result
     * means nothing matched.
     */
    private fun collectCheckedItems(houseId: String? = null): MutableList<MutableList<PropertyFeeItemBean>> {
        val grouped = mutableListOf<MutableList<PropertyFeeItemBean>>()
        if (data.isEmpty()) return grouped

        data.forEach { houseBill ->
            val houseItems = mutableListOf<PropertyFeeItemBean>()
            houseBill.customerBillList?.forEach { customer ->
                customer.billItemList?.forEach { detail ->
                    detail.getYearFeeList().forEach { year ->
                        year.childList?.forEach { feeItem ->
                            if (!feeItem.isChoose) return@forEach
                            if (houseId == null) {
                                houseItems.add(feeItem)
                            } else if (TextUtils.equals(houseId, houseBill.houseId)) {
                                houseItems.add(feeItem)
                            }
                        }
                    }
                }
            }
            if (houseItems.isNotEmpty()) {
                grouped.add(houseItems)
            }
        }

        return grouped
    }

    /**
     * 按房产汇总勾选项的合同号，用于催缴短信模版
     */
    fun getCheckedContractBills(): MutableList<BillCheckedBean> {
        // Builds one BillCheckedBean per house that has ticked items, carrying houseId, mainHouse
        // and the contract numbers in traversal order. A null contractNo is kept as an empty
        // string, and duplicate numbers are not removed.
        val bills = mutableListOf<BillCheckedBean>()
        if (data.isEmpty()) return bills

        data.forEach { houseBill ->
            val bean = BillCheckedBean()
            bean.houseId = houseBill.houseId
            bean.mainHouse = houseBill.mainHouse
            val contracts = mutableListOf<String>()
            houseBill.customerBillList?.forEach { customer ->
                customer.billItemList?.forEach { detail ->
                    detail.getYearFeeList().forEach { year ->
                        contracts.addAll(
                            year.childList?.filter { it.isChoose }
                                ?.map { item -> item.contractNo ?: "" } ?: ArrayList()
                        )
                    }
                }
            }
            if (contracts.isNotEmpty()) {
                bean.contractNoList = contracts
                bills.add(bean)
            }
        }
        return bills
    }

    /**
     * 获取有勾选催缴项的房产列表
     */
    fun getHousesWithCheckedItems(): MutableList<MultiCalledBillListBean> {
        // Collects the house beans themselves, in list order.
        val houses = mutableListOf<MultiCalledBillListBean>()
        if (data.isEmpty()) return houses

        data.forEach { houseBill ->
            var hasChecked = false
            houseBill.customerBillList?.forEach { customer ->
                customer.billItemList?.forEach { detail ->
                    detail.getYearFeeList().forEach { year ->
                        if (year.childList?.any { it.isChoose } == true) {
                            // The flag only ever turns true, so the remaining years are still
                            // visited but cannot change the outcome.
                            hasChecked = true
                        }
                    }
                }
            }
            if (hasChecked) {
                houses.add(houseBill)
            }
        }
        return houses
    }

    /**
     * A per-house listener handed to each nested adapter. It extends DelegatingFeeTypeListener,
     * which is constructed with the outer listener, and overrides reloadFeeTypes and
     * onChargeItemSelected here.
     */
    class ChargeItemCheckListener(
        private val item: MultiCalledBillListBean,
        private val adapter: MultiCalledBillAdapter,
        private val holder: BaseDataBindingHolder<HouseNameListBinding>,
        listener: FeeTypeListener
    ) : DelegatingFeeTypeListener(listener) {

        override fun reloadFeeTypes() {
            // In this adapter, the reload callback only shows the house's canCalledFeeRemark as an
            // info toast.
            ToastUtils2.showInfo(item.canCalledFeeRemark)
        }

        /**
         * Keeps one charge item selected per house: every bill item, year and fee item whose
         * charge item id differs is unticked. Matching entries keep their current state, and other
         * houses are not touched.
         */
        override fun onChargeItemSelected(chargeItemId: String) {
            item.customerBillList?.forEach { customer ->
                customer.billItemList?.forEach { detail ->
                    if (!TextUtils.equals(chargeItemId, detail.chargeItemId)) {
                        detail.isChoose = false
                    }
                    detail.getYearFeeList().forEach { year ->
                        if (!TextUtils.equals(chargeItemId, year.chargeItemID)) {
                            year.isChoose = false
                        }
                        year.childList?.forEach { feeItem ->
                            if (!TextUtils.equals(chargeItemId, feeItem.chargeItemID)) {
                                feeItem.isChoose = false
                            }
                        }
                    }
                }
            }
            // Posts a payload update for this row, so the payload-aware convert refreshes the
            // child adapters instead of rebuilding them.
            adapter.notifyItemChanged(holder.layoutPosition, PAYLOAD_NEED_UPDATE_CHILD)
        }
    }

    fun getListener(): FeeTypeListener {
        return listener
    }

    /**
     * 获取本次催缴的退款项
     * 每个勾选房产下，按账目ID分组，收集金额 < 0 的项
     */
    fun getRefundItems(payToHouseId: String?): MutableList<PropertyFeeItemBean> {
        // Groups each house's ticked items by chargeItemID in first-seen order, then collects
        // every item with a negative realAmount. The grouping only sets the output order, so
        // refunds come out clustered by charge item within each house. Passing a house id limits
        // the search to matching houses.
        val refundList = mutableListOf<PropertyFeeItemBean>()
        val houseFeeItems = collectCheckedItems(payToHouseId)
        if (houseFeeItems.isEmpty()) return mutableListOf()

        houseFeeItems.forEach { feeItemList: MutableList<PropertyFeeItemBean> ->
            val grouped: MutableMap<String?, MutableList<PropertyFeeItemBean>> =
                LinkedHashMap<String?, MutableList<PropertyFeeItemBean>>()
            for (item in feeItemList) {
                val key = item.chargeItemID
                grouped.getOrPut(key) { mutableListOf() }.add(item)
            }
            for (accountId in grouped.keys) {
                val feeItems = grouped[accountId]

                // An item counts as a refund only when its realAmount is below zero; an amount of
                // zero does not count.
                val refundItems = feeItems?.filter { it.realAmount().toDouble() < 0 }

                if (!refundItems.isNullOrEmpty()) {
                    refundList.addAll(refundItems)
                }
            }
        }

        return refundList
    }

    /**
     * Follows the same empty-case and rounding rules as getTotalAmount, summing paidAmount
     * instead.
     */
    fun getTotalPaidAmount(): String {
        var total = BigDecimal("0.00")
        val checked = getCheckedItems()
        if (checked.isEmpty()) return "0.00"

        for (item in checked) {
            total = total.add(BigDecimal(item.paidAmount()))
        }
        val result = total.setScale(2, RoundingMode.HALF_UP).toString()
        return PriceFormatter.formatTwoDecimals(result)
    }

    /**
     * Follows the same empty-case and rounding rules as getTotalAmount, summing discountAmount
     * instead.
     */
    fun getTotalDiscountAmount(): String {
        var total = BigDecimal("0.00")
        val checked = getCheckedItems()
        if (checked.isEmpty()) return "0.00"

        for (item in checked) {
            total = total.add(BigDecimal(item.discountAmount()))
        }
        val result = total.setScale(2, RoundingMode.HALF_UP).toString()
        return PriceFormatter.formatTwoDecimals(result)
    }

    /**
     * 校验当前勾选项是否符合退款规则（与 getRefundItems 同口径）：
     * 每个房产下，按账目ID分组，统计含金额 < 0 项的分组：没有，或只有一组且该房产下只有这一组。
     * @return true 表示合法；false 表示非法
     */
    fun checkRefundValid(): Boolean {
        // Checks every house, with no houseId filter; an empty result means nothing is ticked,
        // which is accepted.
        val houseFeeItems = collectCheckedItems()
        if (houseFeeItems.isEmpty()) return true

        houseFeeItems.forEach { feeItemList: MutableList<PropertyFeeItemBean> ->
            val grouped: MutableMap<String?, MutableList<PropertyFeeItemBean>> =
                LinkedHashMap<String?, MutableList<PropertyFeeItemBean>>()
            for (item in feeItemList) {
                val key = item.chargeItemID
                grouped.getOrPut(key) { mutableListOf() }.add(item)
            }
            var countHaveRefund = 0
            for (accountId in grouped.keys) {
                val feeItems = grouped.get(accountId)

                val hasRefund = feeItems?.find { it.realAmount().toDouble() < 0 }

                if (hasRefund != null) {
                    countHaveRefund++
                }
            }
            // Example: a house whose groups are A(-5, 20) and B(30) has one refund group but two
            // groups, so it fails. A(-5) alone passes, and so do A(20) and B(30) together, since
            // neither has a refund.
            if (countHaveRefund == 0 || (countHaveRefund == 1 && grouped.size == 1)) {
                // ok
            } else {
                // This non-local return from the inline forEach ends the whole check at the first
                // failing house.
                return false
            }
        }
        return true
    }

    /**
     * Payload values passed to notifyItemChanged; the payload-aware convert matches them by
     * equality in its when.
     */
    companion object {
        //通知子项更新，有 payloadS
        const val PAYLOAD_NEED_UPDATE_CHILD = -2

        // 更新展开状态
        const val PAYLOAD_OPEN = -1
    }
}

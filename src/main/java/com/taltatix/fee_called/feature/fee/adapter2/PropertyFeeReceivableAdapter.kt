/*
 * A RecyclerView adapter for the top header rows of a three-level fee selection list. Each header
 * builds a PropertyFeeGroupAdapter for its groups, passing its own position and the shared
 * listener down to it. A header's tri-state flag counts both the groups in bills and their leaves.
 * Only chosen leaves, not groups or headers, feed the totals. The total, paid and discount sums
 * add the leaves' string amounts as BigDecimal and round them to two places.
 */
package com.taltatix.fee_called.feature.fee.adapter2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeTypeItemBinding2
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean
import com.taltatix.fee_called.entity.response.PropertyFeeReceivableBean
import com.pelmeza.basecore.util.PriceFormatter
import com.fondesa.recyclerviewdivider.dividerBuilder
import java.math.BigDecimal
import java.math.RoundingMode

class PropertyFeeReceivableAdapter(private val listener: OnFeeSelectListener? = null) :
    BaseQuickAdapter<PropertyFeeReceivableBean, BaseDataBindingHolder<FeeTypeItemBinding2>>(ResourceIds.LayoutIds.fee_type_item2) {

    override fun convert(
        holder: BaseDataBindingHolder<FeeTypeItemBinding2>,
        item: PropertyFeeReceivableBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.clTopItem.setOnClickListener {
            item.isOpen = !item.isOpen
            updateExpandState(holder, item)
        }
        updateExpandState(holder, item)
        // 初始化第二层
        val propertyFeeGroupAdapter = PropertyFeeGroupAdapter(holder.layoutPosition, listener)
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = propertyFeeGroupAdapter
            if (itemDecorationCount == 0) {
                val dividerItemDecoration = context.dividerBuilder()
                    .size(SizeUtils.dp2px(0.5f), 1)
                    .colorRes(ResourceIds.ColorIds.divider_color)
                    .build()
                dividerItemDecoration.addTo(this)
            }
        }
        refreshChooseState(holder, item)
        // Tapping the header toggles it and pushes the state to every group and leaf. The payload
        // 1 refresh then recomputes the flag from bills.
        dataBinding.llChoose.setOnClickListener {
            item.isChoose = !item.isChoose
            propertyFeeGroupAdapter.selectAll(item.isChoose)
            notifyItemChanged(holder.layoutPosition, 1)
            listener?.onHeaderChecked(holder.layoutPosition, item.isChoose)
        }
        // The groups shown come from getChildList(), while the flag is computed from bills.
        propertyFeeGroupAdapter.setList(item.getChildList())

        // 数据
        dataBinding.tvFeeTypeName.text = item.chargeItemName
        dataBinding.tvFeeAmount.text = item.amount
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeeTypeItemBinding2>,
        item: PropertyFeeReceivableBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                when (it) {
                    1 -> {
                        refreshChooseState(holder, item)
                    }
                }
            }
        } else {
            convert(holder, item)
        }
    }

    private fun refreshChooseState(
        holder: BaseDataBindingHolder<FeeTypeItemBinding2>,
        item: PropertyFeeReceivableBean
    ) {
        // Each group and each leaf of that group counts as one vote. For example, one chosen group
        // with leaves that are true and false gives level 2 and leaves item.isChoose as it was. A
        // non-null empty bills gives level 3, and a null bills gives level 1 with isChoose
        // cleared.
        holder.dataBinding?.let {
            var allChosen = true
            var noneChosen = true
            item.bills?.forEach {
                if (it.isChoose) {
                    noneChosen = false
                } else {
                    allChosen = false
                }
                it.childList?.forEach {
                    if (it.isChoose) {
                        noneChosen = false
                    } else {
                        allChosen = false
                    }
                }
            }
            when {
                item.bills != null && allChosen -> {
                    // 全选中
                    item.isChoose = true
                    it.ivChooseFlag.background.level = 3
                }

                noneChosen -> {
                    // 全未选中
                    item.isChoose = false
                    it.ivChooseFlag.background.level = 1
                }

                else -> {
                    // 部分未选中
                    it.ivChooseFlag.background.level = 2
                }
            }
        }
    }

    private fun updateExpandState(
        holder: BaseDataBindingHolder<FeeTypeItemBinding2>,
        item: PropertyFeeReceivableBean
    ) {
        holder.dataBinding?.run {
            if (item.isOpen) {
                recyclerView.visibility = View.VISIBLE
                ivCloseFlag.rotation = 0f
            } else {
                recyclerView.visibility = View.GONE
                ivCloseFlag.rotation = 180f
            }
        }
    }

    /**
     * The three callbacks report which level changed and its new state. The positions are layout
     * positions taken when the rows were bound.
     */
    interface OnFeeSelectListener {
        fun onGroupChecked(topLayoutPosition: Int, groupLayoutPosition: Int, isSelect: Boolean)
        fun onHeaderChecked(topLayoutPosition: Int, isSelect: Boolean)
        fun onChildChecked(
            topLayoutPosition: Int,
            groupLayoutPosition: Int,
            childLayoutPosition: Int,
            isSelect: Boolean
        )
    }

    /**
     * This collects the chosen leaves across all headers, in list order. A group's own isChoose is
     * never checked, so a group with no chosen leaves adds nothing.
     */
    private fun getSelectedItems(): List<PropertyFeeItemBean> {
        val items = mutableListOf<PropertyFeeItemBean>()
        if (data.isEmpty()) {
            return items
        }
        for (bean in data) {
            if (!bean.getChildList().isNullOrEmpty()) {
                bean.getChildList()?.forEach { child ->
                    child.childList?.forEach { grandChild ->
                        if (grandChild.isChoose) {
                            items.add(grandChild)
                        }
                    }
                }
            }
        }
        return items
    }

    fun getTotalAmount(netPriced: Boolean): String {
        // With no chosen leaves, the plain "0.00" is returned without going through
        // PriceFormatter. Otherwise netPriced chooses realAmount over billAmountShow for each
        // leaf. For example, 12.50 plus 3.255 gives 15.755, and HALF_UP rounds it to 15.76 before
        // formatting.
        var total = BigDecimal("0.00")
        val items = getSelectedItems()
        if (items.isEmpty()) {
            return "0.00"
        }
        items.forEach {
            if (netPriced) {
                total = total.add(BigDecimal(it.realAmount()))
            } else {
                total = total.add(BigDecimal(it.billAmountShow()))
            }
        }
        val format = total.setScale(2, RoundingMode.HALF_UP).toString()
        return PriceFormatter.formatPrice(format)
    }

    /**
     * This has the same empty-case return, summing and rounding as getTotalAmount, applied to each
     * chosen leaf's paidAmount.
     */
    fun getPaidAmount(): String {
        var total = BigDecimal("0.00")
        val items = getSelectedItems()
        if (items.isEmpty()) {
            return "0.00"
        }
        items.forEach {
            total = total.add(BigDecimal(it.paidAmount()))
        }
        val format = total.setScale(2, RoundingMode.HALF_UP).toString()
        return PriceFormatter.formatPrice(format)
    }

    /**
     * This works like getPaidAmount, but it sums discountAmount.
     */
    fun getDiscountAmount(): String {
        var total = BigDecimal("0.00")
        val items = getSelectedItems()
        if (items.isEmpty()) {
            return "0.00"
        }
        items.forEach {
            total = total.add(BigDecimal(it.discountAmount()))
        }
        val format = total.setScale(2, RoundingMode.HALF_UP).toString()
        return PriceFormatter.formatPrice(format)
    }
}

/*
 * Binds one year of a fee bill as an expandable row holding a nested MonthBillAdapter, which gives
 * three levels: year, month and charge item. Each full bind builds a new month adapter and stores
 * it by layout position. The adapter gets a DelegatingFeeTypeListener that refreshes the year's
 * choose icon before forwarding to the outer listener. Selecting a year toggles all its months,
 * under the same negative-fee rules as months but checked across every charge item of the year.
 * Payload 1 refreshes only the icon, while -2 cascades down through the months to their charge
 * items.
 */
package com.taltatix.fee_called.feature.detail.adapter

import app.ui.ToastUtils2
import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.YearPickerBinding
import com.taltatix.fee_called.entity.response.PayCallBillYearBean
import com.taltatix.fee_called.feature.detail.feetype.DelegatingFeeTypeListener
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper

class YearBillAdapter(
    val chooseEnabled: Boolean,
    val act: Activity,
    val houseId: String,
    val listener: FeeTypeListener
) : BaseQuickAdapter<PayCallBillYearBean, BaseDataBindingHolder<YearPickerBinding>>(R.layout.fee_called_item_property_fee_detail_by_date_year) {
    /**
     * Month adapters are keyed by bound layout position, and an entry is overwritten when that
     * position is fully rebound.
     */
    private val itemAdapterMap = HashMap<Int, MonthBillAdapter>()

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<YearPickerBinding>, item: PayCallBillYearBean) {
        // Kept out of recycling so each year row keeps its own nested month list.
        holder.setIsRecyclable(false)
        val b = holder.dataBinding
        if (b != null) {
            b.llTopView.setClickListener {
                item.isOpen = !item.isOpen
                updateExpandView(holder, item)
            }
            // Applies the bean's open state on every bind, so the expansion survives rebinding.
            updateExpandView(holder, item)
            val itemAdapter = MonthBillAdapter(
                chooseEnabled,
                act,
                houseId,
                object : DelegatingFeeTypeListener(listener) {
                    // Unlike the month level, the position is read from the holder when the
                    // callback fires, not captured at bind time.
                    override fun onItemCheckChange() {
                        notifyItemChanged(holder.layoutPosition, 1)
                        super.onItemCheckChange()
                    }
                }
            )
            itemAdapterMap[holder.layoutPosition] = itemAdapter
            b.recyclerView.layoutManager = LinearLayoutManager(b.recyclerView.context)
            b.recyclerView.adapter = itemAdapter
            itemAdapter.setList(item.monthBillList)

            BillChooseHelper.updateChooseFlag(b.ivChooseFlag, item)

            b.llSelect.setClickListener {
                if (!chooseEnabled) {
                    return@setClickListener
                }
                //包含负费用的全选状态
                //只有一个负费用且被选择了,任意被选择或全取消都可点选。
                val condition1 = listener.getChooseNegativeFeeType(houseId).let {
                    if (!it.isNullOrEmpty()) {
                        val chargeItemId = it[0]
                        var state = true
                        item.monthBillList?.forEach {
                            it.chargeItemList?.forEach { bean ->
                                if (!TextUtils.equals(bean.chargeItemId, chargeItemId)) {
                                    state = false
                                }
                            }
                        }
                        state
                    } else {
                        true
                    }
                }
                // Allows at most one distinct negative charge type across the whole year.
                val condition2 = item.negativeChargeItemTypeCount() <= 1
                if (condition1 && condition2) {
                    // Toggles the year and pushes the state down. It then redraws all month rows,
                    // refreshes this row's icon, and notifies the outer listener.
                    item.isChoose = !item.isChoose
                    KQAppCheckBean.setItemChooseState(item.isChoose, item)
                    itemAdapter.notifyDataSetChanged()
                    notifyItemChanged(holder.layoutPosition, 1)
                    listener.onItemCheckChange()
                } else {
                    ToastUtils2.showInfo(context.getString(R.string.do_not_support_mulit_nagetive_fee))
                }
            }

            b.tvYear.text = item.yearDesc
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<YearPickerBinding>,
        item: PayCallBillYearBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val b = holder.dataBinding
        if (b != null) {
            // Empty payloads fall back to a full bind.
            if (payloads.isNotEmpty()) {
                payloads.forEach {
                    if (it == 1) {
                        // 刷新选择图标
                        BillChooseHelper.updateChooseFlag(b.ivChooseFlag, item)
                    } else if (it == -2) {
                        // 刷新选择图标，并通知子列表刷新
                        BillChooseHelper.updateChooseFlag(b.ivChooseFlag, item)
                        // Each month row that receives -2 repeats the same cascade to its charge
                        // items, so one -2 here refreshes the whole tree.
                        itemAdapterMap.keys.forEach { i ->
                            val adapter = itemAdapterMap[i]
                            adapter?.data?.forEachIndexed { itemIndex, bean ->
                                itemAdapterMap[i]?.notifyItemChanged(
                                    itemIndex,
                                    -2
                                )
                            }
                        }
                    }
                }
            } else {
                convert(holder, item)
            }
        }
    }

    /**
     * Uses the same open/closed rule as months: a visible list and 0° arrow when open, a GONE list
     * and 180° arrow when closed.
     */
    private fun updateExpandView(holder: BaseDataBindingHolder<YearPickerBinding>, bean: PayCallBillYearBean) {
        holder.dataBinding?.run {
            if (bean.isOpen) {
                recyclerView.visibility = View.VISIBLE
                ivArrow.rotation = 0.0f
            } else {
                recyclerView.visibility = View.GONE
                ivArrow.rotation = 180f
            }
        }
    }

}

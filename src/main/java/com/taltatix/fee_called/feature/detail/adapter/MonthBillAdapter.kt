/*
 * Binds one month of a fee bill as an expandable row that holds a nested list of charge items,
 * built by a new PayCallBillChargeAdapter on each full bind. Tapping the header toggles the
 * month's isOpen flag, which lives in the bean and so survives rebinding. Tapping the select area
 * toggles the whole month, but only when the negative-fee rules allow it. Check changes flow
 * upward: a child adapter reports through a DelegatingFeeTypeListener that first refreshes this
 * month's choose icon and then forwards to the outer listener. Partial rebinds use payload 1 to
 * refresh only the icon, and -2 to also refresh every stored child adapter's items.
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
import com.taltatix.fee_called.databinding.FeeMonthItemBinding
import com.taltatix.fee_called.entity.response.PayCallBillMonthBean
import com.taltatix.fee_called.feature.detail.feetype.DelegatingFeeTypeListener
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.PriceFormatter

class MonthBillAdapter(
    val chooseEnabled: Boolean,
    val act: Activity,
    val houseId: String,
    val listener: FeeTypeListener
) : BaseQuickAdapter<PayCallBillMonthBean, BaseDataBindingHolder<FeeMonthItemBinding>>(R.layout.fee_called_item_property_fee_detail_by_date_month) {
    /**
     * Child adapters are keyed by the layout position they were bound at, and a full rebind of
     * that position replaces its entry. The -2 payload walks all entries, not only the bound
     * holder's.
     */
    private val itemAdapterMap = HashMap<Int, PayCallBillChargeAdapter>()

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<FeeMonthItemBinding>, item: PayCallBillMonthBean) {
        // Rows are kept out of recycling, so each bound row keeps its own nested RecyclerView and
        // child adapter.
        holder.setIsRecyclable(false)
        val b = holder.dataBinding
        if (b != null) {
            val curPosition = holder.layoutPosition

            // The divider above a month is hidden only on the first row.
            if (curPosition == 0) {
                b.divideView.visibility = View.GONE
            } else {
                b.divideView.visibility = View.VISIBLE
            }
            b.llTop.setClickListener {
                item.isOpen = !item.isOpen
                updateExpandView(holder, item)
            }
            // Applies the stored open state at once, so a rebound row matches its bean before any
            // tap.
            updateExpandView(holder, item)

            val itemAdapter = PayCallBillChargeAdapter(
                chooseEnabled,
                act,
                houseId,
                object : DelegatingFeeTypeListener(listener) {
                    // Refreshes this month's icon with payload 1 before forwarding, so the month
                    // row already shows the child change when the outer listener reacts.
                    // curPosition is the value captured at this bind.
                    override fun onItemCheckChange() {
                        notifyItemChanged(curPosition, 1)
                        super.onItemCheckChange()
                    }
                }
            )
            itemAdapterMap[holder.layoutPosition] = itemAdapter
            b.rvList.layoutManager = LinearLayoutManager(b.rvList.context)
            b.rvList.adapter = itemAdapter
            itemAdapter.setList(item.chargeItemList)

            BillChooseHelper.updateChooseFlag(b.ivChooseFlag, item)
            // Timeline decoration: a lone row shows only its dot. The first row adds the line
            // below and the last row adds the line above. Middle rows hide the dot but keep its
            // space (INVISIBLE) and show the through line. With two rows, row 0 takes the first
            // branch and row 1 the last.
            if (data.size == 1) {
                b.viewDot.visibility = View.VISIBLE
                b.topLine.visibility = View.GONE
                b.bottomLine.visibility = View.GONE
                b.line.visibility = View.GONE
            } else {
                if (curPosition == 0) {
                    b.viewDot.visibility = View.VISIBLE
                    b.topLine.visibility = View.GONE
                    b.bottomLine.visibility = View.VISIBLE
                    b.line.visibility = View.GONE
                } else if (curPosition == data.size - 1) {
                    b.viewDot.visibility = View.VISIBLE
                    b.topLine.visibility = View.VISIBLE
                    b.bottomLine.visibility = View.GONE
                    b.line.visibility = View.GONE
                } else {
                    b.viewDot.visibility = View.INVISIBLE
                    b.topLine.visibility = View.GONE
                    b.bottomLine.visibility = View.GONE
                    b.line.visibility = View.VISIBLE
                }
            }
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
                        item.chargeItemList?.forEach { bean ->
                            if (!TextUtils.equals(bean.chargeItemId, chargeItemId)) {
                                state = false
                            }
                        }
                        state
                    } else {
                        true
                    }
                }
                // The month itself may hold at most one distinct negative charge type.
                val condition2 = item.negativeChargeItemTypeCount() <= 1
                if (condition1 && condition2) {
                    // Toggles the month and pushes the state down to its items. It then redraws
                    // the whole child list, refreshes only this row's icon, and informs the outer
                    // listener.
                    item.isChoose = !item.isChoose
                    KQAppCheckBean.setItemChooseState(item.isChoose, item)
                    itemAdapter.notifyDataSetChanged()
                    notifyItemChanged(curPosition, 1)
                    listener.onItemCheckChange()
                } else {
                    ToastUtils2.showInfo(context.getString(R.string.do_not_support_mulit_nagetive_fee))
                }
            }

            b.tvMonth.text = item.monthDesc
            // Shows the real amount with a yuan sign and two decimals.
            b.tvFeeAmount.text = "￥" + PriceFormatter.formatTwoDecimals(item.realAmountShow())
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeeMonthItemBinding>,
        item: PayCallBillMonthBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val b = holder.dataBinding
        if (b != null) {
            // An empty payload list means a full rebind, which the two-argument convert handles.
            if (payloads.isNotEmpty()) {
                payloads.forEach {
                    if (it == 1) {
                        // 刷新选择图标
                        BillChooseHelper.updateChooseFlag(b.ivChooseFlag, item)
                    } else if (it == -2) {
                        // 刷新选择图标，并通知子列表刷新
                        BillChooseHelper.updateChooseFlag(b.ivChooseFlag, item)
                        // Sends -2 to every item of every stored child adapter, so all nested
                        // charge rows under all months redraw their selection state.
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
     * When open, the charge list is shown and the arrow sits at 0°. When closed, the list is GONE,
     * taking no space, and the arrow turns to 180°.
     */
    private fun updateExpandView(holder: BaseDataBindingHolder<FeeMonthItemBinding>, bean: PayCallBillMonthBean) {
        holder.dataBinding?.run {
            if (bean.isOpen) {
                rvList.visibility = View.VISIBLE
                ivArrow.rotation = 0.0f
            } else {
                rvList.visibility = View.GONE
                ivArrow.rotation = 180f
            }
        }
    }

}

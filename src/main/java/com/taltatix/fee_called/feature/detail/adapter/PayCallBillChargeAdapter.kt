/*
 * Binds each charge type to a row with a choose flag, name, total amount and a nested list of its
 * bills shown through PropertyFeeAdapter. Selection can be toggled at the charge-type level here
 * or per bill in the child list; either path asks the shared FeeTypeListener whether the charge
 * item may be selected and then reports onItemCheckChange. Payload 1 redraws only this row's flag,
 * while payload -2 also pushes -2 to every bill of every recorded child adapter.
 */
package com.taltatix.fee_called.feature.detail.adapter

import android.annotation.SuppressLint
import android.app.Activity

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeItemBinding2
import com.taltatix.fee_called.entity.response.PayCallBillChargeItemBean
import com.taltatix.fee_called.feature.detail.feetype.DelegatingFeeTypeListener
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.PriceFormatter

import app.ui.ToastUtils2
import app.ui.setClickListener

class PayCallBillChargeAdapter(
    val enabled: Boolean,
    val activity: Activity,
    val houseId: String,
    val listener: FeeTypeListener
) :
    BaseQuickAdapter<PayCallBillChargeItemBean, BaseDataBindingHolder<FeeItemBinding2>>(
        R.layout.fee_called_item_property_fee_detail_by_date_type
    ) {

    /**
     * Child bill adapters keyed by the row's layout position at bind time, so the -2 payload can
     * reach them later.
     */
    private val itemAdapterMap = HashMap<Int, PropertyFeeAdapter>()

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<FeeItemBinding2>, item: PayCallBillChargeItemBean) {
        // Rows are not recycled, so the nested list and its adapter stay tied to this row.
        holder.setIsRecyclable(false)
        holder.dataBinding?.let { binding ->
            val adapter = PropertyFeeAdapter(enabled, houseId, object : DelegatingFeeTypeListener(listener) {
                override fun onItemCheckChange() {
                    // 更新收费类型的选择状态
                    notifyItemChanged(holder.layoutPosition, 1)
                    super.onItemCheckChange()
                }
            })
            itemAdapterMap[holder.layoutPosition] = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.adapter = adapter
            adapter.setList(item.bills)
            BillChooseHelper.updateChooseFlag(binding.ivChooseFlag, item)

            // The forbidden banner shows only for forbidden items; tapping it asks the listener to
            // reload fee types.
            binding.llForbiddenFlag.isVisible = item.isForbidden
            binding.llForbiddenFlag.setClickListener {
                listener.reloadFeeTypes()
            }
            // Toggling the whole charge type does nothing when the adapter is disabled or the item
            // is forbidden.
            binding.llSelect.setClickListener {
                if (!enabled) {
                    return@setClickListener
                }
                if (item.isForbidden) {
                    return@setClickListener
                }
                // A null chargeItemId is checked as an empty string; if the listener refuses, the
                // state stays unchanged and a toast is shown instead.
                if (listener.canSelectChargeItem(houseId, item.chargeItemId ?: "")) {
                    item.isChoose = !item.isChoose
                    // 更新收费类型的选择状态
                    KQAppCheckBean.setItemChooseState(item.isChoose, item)
                    // The child list is fully refreshed so every bill row redraws its flag after
                    // the charge type's state changes, then this row redraws its own flag.
                    adapter.notifyDataSetChanged()
                    notifyItemChanged(holder.layoutPosition, 1)
                    listener.onItemCheckChange()
                } else {
                    ToastUtils2.showInfo(context.getString(R.string.manage_charge_no_select_another))
                }
            }
            binding.tvFeeType.text = item.chargeItemName
            binding.tvFeeAmount.text = "￥${PriceFormatter.formatAmount(item.realAmountShow())}"
        }
    }

    override fun convert(holder: BaseDataBindingHolder<FeeItemBinding2>, item: PayCallBillChargeItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.let { binding ->
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    // Payload 1 redraws only the flag; -2 redraws it and cascades -2 to all child
                    // adapters in the map, not only this row's.
                    when (payload) {
                        1 -> {
                            BillChooseHelper.updateChooseFlag(binding.ivChooseFlag, item)
                        }
                        -2 -> {
                            // 更新选择标识
                            BillChooseHelper.updateChooseFlag(binding.ivChooseFlag, item)

                            // 通知各子列表刷新选择标识
                            this@PayCallBillChargeAdapter.itemAdapterMap.keys.forEach { index ->
                                (itemAdapterMap[index]?.data ?: emptyList()).forEachIndexed { item, _ ->
                                    itemAdapterMap[index]?.notifyItemChanged(item, -2)
                                }
                            }

                        }
                    }
                }
            } else {
                // An empty payload list falls back to a full bind, which creates a new child
                // adapter.
                convert(holder, item)
            }
        }
    }
}

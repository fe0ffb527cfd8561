/*
 * Binds each house customer's bill group to a row showing the customer name and a nested list of
 * yearly bills. Every full bind creates a fresh YearBillAdapter for the row, records it under the
 * row's layout position, and hands it the group's billYearList. A later change notified with
 * payload -2 walks all recorded child adapters and asks each of their items to refresh with the
 * same payload, so selection marks in every year list update without rebuilding rows.
 */
package com.taltatix.fee_called.feature.detail.adapter

import android.annotation.SuppressLint
import android.app.Activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.ActivityTargetUserBinding
import com.taltatix.fee_called.entity.response.BatchCalledHouseCustomBillBean
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener

class BatchCalledHouseAdapter(
    val enabled: Boolean,
    val activity: Activity,
    val houseId: String,
    val listener: FeeTypeListener
) :
    BaseQuickAdapter<BatchCalledHouseCustomBillBean, BaseDataBindingHolder<ActivityTargetUserBinding>>(
        R.layout.fee_called_item_property_fee_detail_by_date_group_item
    ) {
    /**
     * Child adapters keyed by row layout position at bind time; a rebind at the same position
     * replaces the entry.
     */
    private val itemAdapterMap = HashMap<Int, YearBillAdapter>()


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ActivityTargetUserBinding>, item: BatchCalledHouseCustomBillBean) {
        // Rows are not recycled, so each row keeps its own nested list and adapter.
        holder.setIsRecyclable(false)
        holder.dataBinding?.let { binding ->
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            val adapter = YearBillAdapter(enabled, activity, houseId, listener)
            itemAdapterMap[holder.layoutPosition] = adapter
            binding.recyclerView.adapter = adapter
            adapter.setList(item.billYearList)
            binding.tvTargetUser.text = item.xscHouseUser?.customerName
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ActivityTargetUserBinding>, item: BatchCalledHouseCustomBillBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.let { binding ->
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    // Payload -2 reaches every child adapter in the map, not only the one
                    // belonging to this row.
                    when (payload) {
                         -2 -> {
                             // 刷新年度列表items
                             this@BatchCalledHouseAdapter.itemAdapterMap.keys.forEach { index ->
                                 (itemAdapterMap[index]?.data ?: emptyList()).forEachIndexed { item, bean ->
                                     itemAdapterMap[index]?.notifyItemChanged(item, -2)
                                 }
                             }
                        }
                    }
                }
            } else {
                // With no payloads this is a full rebind, which builds a new child adapter.
                convert(holder, item)
            }
        }
    }
}

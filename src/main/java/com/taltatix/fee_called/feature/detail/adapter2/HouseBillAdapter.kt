/*
 * Shows one row per customer, each holding a nested RecyclerView that lists that customer's bills
 * through a ReceivableBillAdapter. Every full bind builds a fresh child adapter and records it in
 * itemAdapterMap under the holder's layout position. The payload path later uses that map to push
 * refreshes down a level.
 */
package com.taltatix.fee_called.feature.detail.adapter2

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeTargetUserBinding
import com.taltatix.fee_called.entity.response.BatchCalledHouseCustomBillBean
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener

/**
 * 最外层 按个人展示
 */
class HouseBillAdapter(val selectable: Boolean, act: Activity, val houseId: String, val listener: FeeTypeListener) :
    BaseQuickAdapter<BatchCalledHouseCustomBillBean, BaseDataBindingHolder<FeeTargetUserBinding>>(ResourceIds.LayoutIds.fee_target_user) {

    val activity = act
    /**
     * Keyed by layout position, so a later bind at the same position replaces the earlier child
     * adapter.
     */
    private val itemAdapterMap = HashMap<Int, ReceivableBillAdapter>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeTargetUserBinding>, item: BatchCalledHouseCustomBillBean) {
        holder.setIsRecyclable(false)
        val binding = holder.dataBinding ?: return
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            val childAdapter = ReceivableBillAdapter(selectable, activity, houseId, listener)
            itemAdapterMap[holder.layoutPosition] = childAdapter
            adapter = childAdapter
            childAdapter.setList(item.billItemList)
        }
        // The row label is the customer name, read through a nullable xscHouseUser.
        binding.targetUserText.text = item.xscHouseUser?.customerName
    }

    override fun convert(holder: BaseDataBindingHolder<FeeTargetUserBinding>, item: BatchCalledHouseCustomBillBean,
        payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding ?: return
        // No payload means a full bind, which recreates this row's child adapter.
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        payloads.forEach {
            when (it) {
                -2 -> {
                    // Whichever row receives -2, every stored child adapter gets -2 for each of
                    // its rows. ReceivableBillAdapter then redraws its flags and passes the
                    // payload on to its own children.
                    itemAdapterMap.keys.forEach { index ->
                        itemAdapterMap[index]?.let { adapter ->
                            adapter.data.forEachIndexed { subIndex, _ ->
                                itemAdapterMap[index]?.notifyItemChanged(subIndex, -2)
                            }
                        }
                    }
                }
            }
        }
    }
}

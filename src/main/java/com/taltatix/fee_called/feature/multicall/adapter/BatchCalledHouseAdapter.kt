/*
 * Binds each house row of the batch call list: a vertical list of fee items through
 * ReceivableAdapter, a three-column grid of residents through HouseMemberAdapter, the house name
 * and a selection indicator. Tapping a resident flips that member's checkFlag and redraws only
 * that cell. The payload overload lets callers notify with payload 1 to refresh only the indicator
 * without rebuilding the nested lists.
 */
package com.taltatix.fee_called.feature.multicall.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeCalledSelectBinding
import com.taltatix.fee_called.entity.response.BatchCalledHouseListBean
import com.fondesa.recyclerviewdivider.dividerBuilder

class BatchCalledHouseAdapter(val act: FragmentActivity) :
    BaseQuickAdapter<BatchCalledHouseListBean, BaseDataBindingHolder<FeeCalledSelectBinding>>(
        ResourceIds.LayoutIds.fee_called_select
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FeeCalledSelectBinding>,
        item: BatchCalledHouseListBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            //给自己加费用项目
            feeItems.run {
                // A new layout manager and adapter are created on every bind, so a recycled holder
                // never shows the previous house's fees or members.
                layoutManager = LinearLayoutManager(context)
                val adapter = ReceivableAdapter()
                this.adapter = adapter
                adapter.setList(item.billItemList)
            }

            //给自己加住户
            memberList.run {
                layoutManager = GridLayoutManager(context, 3)
                val memberAdapter = HouseMemberAdapter()
                // Holders are recycled and decorations accumulate, so without this check every
                // rebind would stack another spacing decoration on the grid.
                if (itemDecorationCount == 0) {
                    val itemDecoration =
                        act.dividerBuilder().size(10, 1).asSpace().build()
                    itemDecoration.addTo(this)
                }
                adapter = memberAdapter
                // The flag is flipped on the member object itself, so the choice stays on that
                // object and is not held only in the view.
                memberAdapter.setOnItemClickListener { adapter, view, position ->
                    memberAdapter.data[position].run {
                        checkFlag = !checkFlag
                        memberAdapter.notifyItemChanged(position)
                    }
                }
                memberAdapter.setList(item.houseUserList)
            }
            houseName.text = item.houseName
            // This reflects the house-level checkFlag, which nothing in this adapter toggles.
            chooseFlag.isSelected = item.checkFlag
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeeCalledSelectBinding>,
        item: BatchCalledHouseListBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // An empty payload list means a full rebind of every view in the row.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            for (payload in payloads) {
                // Only payload 1 is handled, and any other payload leaves the row as it is. For
                // example, notifyItemChanged(pos, 1) updates just the indicator.
                if (payload == 1) {
                    holder.dataBinding?.run {
                        chooseFlag.isSelected = item.checkFlag
                    }
                }
            }
        }
    }
}

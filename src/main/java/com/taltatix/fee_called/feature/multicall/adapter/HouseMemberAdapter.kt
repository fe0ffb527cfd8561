/*
 * Renders one resident cell in a house's member grid. The checkFlag drives three views at once:
 * the root's selected state, the name's selected state and the check icon's visibility. Because of
 * this, the cell shows the new choice after the parent adapter flips the flag and calls
 * notifyItemChanged.
 */
package com.taltatix.fee_called.feature.multicall.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.ItemMemberBinding
import com.taltatix.house.entity.response.PayCalledHouseListBean

/**
 * 房屋住户
 */
class HouseMemberAdapter :
    BaseQuickAdapter<PayCalledHouseListBean.PayCalledHouseMemberBean, BaseDataBindingHolder<ItemMemberBinding>>(
        ResourceIds.LayoutIds.item_member
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemMemberBinding>,
        item: PayCalledHouseListBean.PayCalledHouseMemberBean
    ) {
        holder.dataBinding?.run {
            clRoot.isSelected = item.checkFlag
            tvMemberName.isSelected = item.checkFlag
            // A missing relation or name becomes empty. For example, a null relationType shows "："
            // followed by the name.
            tvMemberName.text = "${item.relationType?.name ?: ""}：${item.realName ?: ""}"
            ivChooseFlag.visibility = if (item.checkFlag) View.VISIBLE else View.GONE
        }
    }
}

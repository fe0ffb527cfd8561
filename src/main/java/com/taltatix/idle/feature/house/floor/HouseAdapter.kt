/*
 * Fills one house cell in the floor grid with the house name and the text from houseStatusShow.
 */
package com.taltatix.idle.feature.house.floor

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.StatusBindingBase

class HouseAdapter :
    BaseQuickAdapter<HouseBeanV2, BaseDataBindingHolder<StatusBindingBase>>(IdleResIds.Layout2.idle_item_house) {

    override fun convert(holder: BaseDataBindingHolder<StatusBindingBase>, item: HouseBeanV2) {
        val bind = holder.dataBinding
        bind?.apply {
            tvName.text = item.houseName
            tvStatus.text = item.houseStatusShow()
            // The patrol flag is hidden in every cell this adapter draws, even when a recycled
            // view had it visible before.
            mIvPatrolFlag.visibility = View.GONE
        }
    }
}

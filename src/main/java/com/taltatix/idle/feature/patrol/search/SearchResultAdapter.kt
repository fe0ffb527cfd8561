/*
 * Binds each searched house to a result row that shows only the house's full name.
 */
package com.taltatix.idle.feature.patrol.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.idle.R
import com.taltatix.idle.binding.HouseItemBinding2

class SearchResultAdapter :
    BaseQuickAdapter<HouseBeanV2, BaseDataBindingHolder<HouseItemBinding2>>(R.layout.house_item2) {

    override fun convert(holder: BaseDataBindingHolder<HouseItemBinding2>, item: HouseBeanV2) {
        // When dataBinding is null, the row is left unbound.
        holder.dataBinding?.run {
            houseName.text = item.houseFullName()
        }
    }
}

/*
 * Fills each row of a house source list through data binding. The item is handed to the layout
 * binding, and its cover is loaded with a placeholder for both loading and error. The unit label,
 * the price visibility and the contact text are then set in code. The adapter's type, fixed at
 * construction, controls the price view and the contact text, while each item's own category picks
 * the unit.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemMyHouseSourceListBinding
import com.pelmeza.housekeeper.entity.response.HouseSourceListDataResponse
import app.ui.loadAnyImage

class HouseSourceAdapter(
    val type: String,
    data: MutableList<HouseSourceListDataResponse>
) :
    BaseQuickAdapter<HouseSourceListDataResponse, BaseDataBindingHolder<ItemMyHouseSourceListBinding>>(
        R.layout.item_myhousesource_list,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemMyHouseSourceListBinding>,
        item: HouseSourceListDataResponse
    ) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.setHouseSourceListData(item)
            loadAnyImage(
                context,
                item.cover,
                dataBinding.img,
                R.mipmap.icon_placeholder,
                R.mipmap.icon_placeholder
            )
            // Rows whose category is "出售" get "万"; every other value gets "元/月".
            val wan = if (item.category == "出售") "万" else "元/月"
            dataBinding.wan.text = wan

            dataBinding.price.visibility =
                if (type == "出售") View.VISIBLE
                else View.GONE
            dataBinding.roomContacts.text = item.saleOpenAssigners(type)
        }
    }
}

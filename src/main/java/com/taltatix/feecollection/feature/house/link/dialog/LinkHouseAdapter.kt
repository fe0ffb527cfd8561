/*
 * Binds each name-and-value pair to one row of the house_info layout. Only the name is shown, on a
 * rounded and tinted background, and the value is never read here.
 */
package com.taltatix.feecollection.feature.house.link.dialog

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.HouseInfoBinding
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.setRoundedBackground

class LinkHouseAdapter:BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<HouseInfoBinding>>(
    R.layout.house_info
) {
    override fun convert(holder: BaseDataBindingHolder<HouseInfoBinding>, item: NameAndValueBean) {
        // When dataBinding is null the row is left unbound.
        holder.dataBinding?.apply {
            rootLayout.setRoundedBackground(
                norColor = Color.parseColor("#1A6B7EFF"),
                radius = 4f
            )

            houseNameText.text = item.name
        }
    }
}

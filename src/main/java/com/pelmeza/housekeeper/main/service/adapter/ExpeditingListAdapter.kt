/*
 * Fills each fee row with a title, a negative amount and a paid marker; a zero fee hides the
 * amount and shows the marker instead.
 */
package com.pelmeza.housekeeper.main.service.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.datasource.ExpeditingListEntity

class ExpeditingListAdapter(data: MutableList<ExpeditingListEntity>?) :
    BaseQuickAdapter<ExpeditingListEntity, BaseViewHolder>(R.layout.item_expediting_list, data) {

    override fun convert(helper: BaseViewHolder, item: ExpeditingListEntity) {
        helper.setText(R.id.roomInfo, item.houseName ?: "")
        // A non-null itemName replaces the houseName just set, so houseName shows only when
        // itemName is null.
        if (item.itemName != null) {
            helper.setText(R.id.roomInfo, item.itemName)
        }
        helper.setText(R.id.money, "- ¥" + item.fee)
        // Example: fee 12.5 shows "- ¥12.5" and hides hasPay; fee 0.0 makes money invisible, still
        // taking its space, and shows hasPay.
        helper.setVisible(R.id.money, item.fee != 0.0)
        helper.setGone(R.id.hasPay, item.fee != 0.0)
    }
}

/*
 * Shows each CommunityHouseResponse as one row of the item_add_report_house layout, displaying
 * only the text from showAddress(), and mixes in LoadMoreModule so the list can grow page by page
 * as results are appended.
 */
package com.taltatix.baseui.comm.house.address

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.baseui.AppResources
import com.pelmeza.basecore.entity.response.CommunityHouseResponse

class AddReportHouseListAdapter(data: MutableList<CommunityHouseResponse>) :
    BaseQuickAdapter<CommunityHouseResponse, BaseViewHolder>(
          AppResources.Layout2.item_add_report_house,
        data
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommunityHouseResponse) {
        holder.getView<TextView>(AppResources.Id.tvAddress).text = item.showAddress()
    }

}

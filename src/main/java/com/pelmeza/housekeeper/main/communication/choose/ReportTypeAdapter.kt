/*
 * Fills each row's name view with the report type's typeName. The caller supplies both the row
 * layout and the data list.
 */
package com.pelmeza.housekeeper.main.communication.choose

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.ReportTypeResponse

class ReportTypeAdapter(layoutResId: Int, data: MutableList<ReportTypeResponse.Data>) :
    BaseQuickAdapter<ReportTypeResponse.Data, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ReportTypeResponse.Data) {
        holder.setText(R.id.name,item.typeName)
    }

}

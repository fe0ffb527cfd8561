/*
 * List adapter that fills each item from one business guide row with its title, labelled update
 * time, view count and cover image.
 */
package com.pelmeza.housekeeper.main.service.notice

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.BusinessGuideResponse
import app.ui.loadImage

class BusinessGuideAdapter(data: MutableList<BusinessGuideResponse.Row>) :
    BaseQuickAdapter<BusinessGuideResponse.Row, BaseViewHolder>(R.layout.item_businessguide_list, data) {
    override fun convert(holder: BaseViewHolder, item: BusinessGuideResponse.Row) {
        holder.setText(R.id.title,item.title)
        holder.setText(R.id.time,"发布时间："+item.updateTime)
        // Converted to text first, since an Int here would be read as a string resource id.
        holder.setText(R.id.watchNum,item.viewNum.toString())
        loadImage(context,item.cover,holder.getView<AppCompatImageView>(R.id.iv))
    }
}

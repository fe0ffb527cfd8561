/*
 * Shows the picture-category choices as radio buttons in a BaseQuickAdapter list. Each row's text
 * and checked state come straight from its PictureBean, so changing the selection means updating
 * the beans' checked flags and refreshing the adapter.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.datasource.PictureBean

class PictureTypeAdapter(data: MutableList<PictureBean>) :
    BaseQuickAdapter<PictureBean, BaseViewHolder>(R.layout.item_rental_house_detail_image_type, data) {

    override fun convert(holder: BaseViewHolder, item: PictureBean) {
        holder.setText(R.id.rb_baseinfo, item.title)
        holder.setBackgroundResource(R.id.rb_baseinfo, R.drawable.bg_look_checked_render1)
        // Set on every bind because recycled rows would otherwise keep their previous checked
        // state.
        holder.getView<RadioButton>(R.id.rb_baseinfo).isChecked = item.checked
    }
}

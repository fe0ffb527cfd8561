/*
 * Fills one photo grid cell by loading the picture's link into imgView_photo with loadImageResized
 * and the adapter's context. Click handling is left to whoever owns the adapter.
 */
package com.pelmeza.housekeeper.main.service.rental.bargain

import android.widget.ImageView

import app.ui.loadImageResized

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse

class PhotoGridAdapter(data: MutableList<TrackDetailResponse.Pic>) :
    BaseQuickAdapter<TrackDetailResponse.Pic, BaseViewHolder>(R.layout.item_track_img_grid, data) {
    override fun convert(holder: BaseViewHolder, item: TrackDetailResponse.Pic) {
        // Despite its name, list holds this one picture's link, not a collection.
        val list = item.link
        val imgView = holder.getView<ImageView>(R.id.imgView_photo)
        loadImageResized(
            context,
            list,
            imgView
        )
    }
}

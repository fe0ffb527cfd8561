/*
 * Shows a list of strings as images in a RecyclerView. Each row uses the item_imageview layout
 * unless another layout id is given. convert passes the row's string and its ImageView to
 * loadAnyImage, with placeholder_img given as both fallback images.
 */
package com.pelmeza.housekeeper.main.service.repair

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import app.ui.loadAnyImage

class ImageListAdapter constructor(
        data: MutableList<String>,
        layoutId: Int = R.layout.item_imageview
) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {

        override fun convert(holder: BaseViewHolder, item: String) {
                loadAnyImage(context, item, holder.getView<ImageView>(R.id.imageview), R.mipmap.placeholder_img, R.mipmap.placeholder_img)
        }


}

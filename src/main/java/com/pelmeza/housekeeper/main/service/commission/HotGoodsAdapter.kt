/*
 * Binds each hot goods item into R.layout.item_hotgoods_list and turns null fields into empty
 * text, with the share icon registered for child clicks.
 */
package com.pelmeza.housekeeper.main.service.commission

import android.widget.ImageView
import app.ui.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.CommissionDetailHotGoodsListResponse

//热门商品 适配器
class HotGoodsAdapter(
    data: MutableList<CommissionDetailHotGoodsListResponse>
) : BaseQuickAdapter<CommissionDetailHotGoodsListResponse, BaseViewHolder>(
    R.layout.item_hotgoods_list,
    data
) {
    init {
        // Taps on shareIv go to the adapter's child click listener instead of the item click
        // listener.
        addChildClickViewIds(R.id.shareIv)
    }

    override fun convert(holder: BaseViewHolder, item: CommissionDetailHotGoodsListResponse) {
        holder.setText(R.id.goodsName, item.itemName ?: "")

        holder.setText(R.id.feeTv, "¥" + (item.sellPrice ?: ""))

        // Null fields become empty strings around fixed symbols: a rate of "5" shows "5%", and a
        // null rate shows only "%".
        holder.setText(R.id.commissionTv, (item.rate ?: "") + "%")

        holder.setText(R.id.percentage, "¥" + (item.marketPrice ?: ""))

        val goodIv = holder.getView<ImageView>(R.id.goodIv)
        loadImage(goodIv.context, item.pictureUrl ?: "", goodIv)

    }
}

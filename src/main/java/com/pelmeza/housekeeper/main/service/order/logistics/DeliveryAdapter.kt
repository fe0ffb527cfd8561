/*
 * Binds each Delivery into a logistics card that shows its delivery order id and item count, and
 * fills a nested RecyclerView with the delivery's SKUs. With more than one SKU, the nested list is
 * a horizontal strip of cover pictures from ImageListAdapter. With one SKU or none, it is a
 * vertical DeliverySkuAdapter list of full SKU rows.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.Delivery
import com.pelmeza.housekeeper.main.service.repair.ImageListAdapter

class DeliveryAdapter : BaseQuickAdapter<Delivery, BaseViewHolder>(R.layout.item_logistics_info_layout) {

    /**
     * The nested list's layout manager and adapter are replaced on every bind, so a recycled card
     * never keeps the list mode of the item it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: Delivery) {
        holder.getView<AppCompatTextView>(R.id.mJdOrderIdTv).text = "京东快递${item.jdDeliveryOrderId}"
        val skuSize = item.deliverySkus.size
        holder.getView<AppCompatTextView>(R.id.mTotalNumTv).text = "共${skuSize}件商品"
        holder.getView<RecyclerView>(R.id.goodsRecyclerView).apply {
            // Example: three SKUs give a horizontal strip of three skuPic images, while one SKU
            // gives a single detailed row.
            if (skuSize > 1) {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter =
                    ImageListAdapter(item.deliverySkus.map { it.skuPic }.toMutableList(), R.layout.item_goods_cover_list)
            } else {
                layoutManager = LinearLayoutManager(context)
                adapter = DeliverySkuAdapter(item.deliverySkus)
            }
        }
    }

}

/*
 * Binds rows of the rental house list with a plain view holder: a rounded cover, the community
 * name, a one-line summary, the followed-at date, and the high and lease prices, with null prices
 * shown as empty text.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.NiceImageView
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.entity.response.HouseSourceListDataResponse
import app.ui.loadImageWithRadius

/**
 * 房源列表
 */
class RentalHouseAdapter(
    data: MutableList<HouseSourceListDataResponse>
) : BaseQuickAdapter<HouseSourceListDataResponse, BaseViewHolder>(R.layout.item_myhousesource_rental_list, data) {

    init {
        // Taps on the rent and sale views go to the adapter's child click listener instead of the
        // row click.
        addChildClickViewIds(R.id.rent, R.id.sale)
    }

    override fun convert(holder: BaseViewHolder, item: HouseSourceListDataResponse) {
        val imageView: NiceImageView = holder.getView(R.id.img)
        // The corner radius is 4 dp converted to pixels and truncated: a density of 2.625 gives
        // 10.5, so 10 px.
        loadImageWithRadius(
            context,
            item.cover,
            imageView,
            (4 * context.resources.displayMetrics.density).toInt()
        )
        //小区名
        holder.setText(R.id.cellName, item.communityName)
        //信息
        val info: StringBuilder = item.run {
            // Produces "roomType | archSquare㎡ | floorName/totalFloor层 | districtName";
            // StringBuilder writes a null value as the text null.
            StringBuilder().apply {
                append(roomType)
                append(" | ")
                append(archSquare)
                append("㎡")
                append(" | ")
                append(floorName)
                append("/")
                append(totalFloor)
                append("层")
                append(" | ")
                append(districtName)
            }
        }
        holder.setText(R.id.roomInfo, info.toString())
        holder.setText(com.mobile.auth.R.id.time, DateHelper.formatDateString(item.followedAt, DateHelper.datePattern))
        //高价
        holder.setText(R.id.jine, item.highPrice ?: "")
        //租价
        holder.setText(R.id.zj, item.leasePrice ?: "")
    }
}

/*
 * Binds each RentalFollowListResponse to an item_track_list1 row through data binding. It sets the
 * item as followList and colours the status text according to the item's status value.
 */
package com.pelmeza.housekeeper.main.service.rental

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemTrackListBinding
import com.pelmeza.housekeeper.entity.response.RentalFollowListResponse

class TrackListAdapter(data: MutableList<RentalFollowListResponse>) :
    BaseQuickAdapter<RentalFollowListResponse, BaseDataBindingHolder<ItemTrackListBinding>>
        (R.layout.item_track_list1, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTrackListBinding>,
        item: RentalFollowListResponse
    ) {
        val dataBinding = holder.dataBinding


        // When the holder has no binding, the row is left unbound.
        if (dataBinding != null){
            dataBinding.followList = item
            // Only "finished", "ready" and "invalid" set a colour. Any other status keeps the
            // view's current colour, which on a recycled row may be the previous item's.
            when(item.status) {
                "finished" -> dataBinding.status.setTextColor(ContextCompat.getColor(context, R.color.yishenhe))//已核实
                "ready"-> dataBinding.status.setTextColor(ContextCompat.getColor(context, R.color.weishenhe))//待核实
                "invalid" -> dataBinding.status.setTextColor(ContextCompat.getColor(context, R.color.redfont1))//无效
            }

        }

    }
}

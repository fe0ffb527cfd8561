/*
 * Lists owner entries for the deal detail screen, binding each one into
 * item_track_detail_owner_list. It marks the row's call icon as a child click view so that the
 * hosting screen's child-click listener can open a call dialog for that row.
 */
package com.pelmeza.housekeeper.main.service.rental.bargain

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.TrackDetailOwnerItemBinding
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse

class OwnerListAdapter(
    data: MutableList<TrackDetailResponse.BargainSource.Owner>
) : BaseQuickAdapter<TrackDetailResponse.BargainSource.Owner, BaseDataBindingHolder<TrackDetailOwnerItemBinding>>(R.layout.item_track_detail_owner_list, data) {
    init {
        // Without this registration, taps on house_mobile_call would not reach
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.house_mobile_call)
    }
    override fun convert(holder: BaseDataBindingHolder<TrackDetailOwnerItemBinding>, item: TrackDetailResponse.BargainSource.Owner) {
        holder.dataBinding?.owner = item
    }
}

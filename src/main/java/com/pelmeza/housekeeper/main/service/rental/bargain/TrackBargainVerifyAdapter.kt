/*
 * Binds each assigner of a track detail into an item_track_bargain_verify row by setting the row
 * binding's assigner variable.
 */
package com.pelmeza.housekeeper.main.service.rental.bargain

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.TrackBargainVerifyBinding
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse

class TrackBargainVerifyAdapter(data: MutableList<TrackDetailResponse.Assigner>) :
    BaseQuickAdapter<TrackDetailResponse.Assigner, BaseDataBindingHolder<TrackBargainVerifyBinding>>(
        R.layout.item_track_bargain_verify,
        data
    ) {
    override fun convert(holder: BaseDataBindingHolder<TrackBargainVerifyBinding>, item: TrackDetailResponse.Assigner) {
        val binding = holder.dataBinding
        // When the holder has no binding, the row stays unbound.
        binding?.assigner = item
    }
}

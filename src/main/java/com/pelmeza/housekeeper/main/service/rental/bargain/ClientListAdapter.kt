/*
 * Binds each owner-type entry into item_track_detail_client_list by setting only the owner binding
 * variable, and it registers no child click views.
 */
package com.pelmeza.housekeeper.main.service.rental.bargain

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.TrackDetailClientListBinding
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse

class ClientListAdapter(
    data: MutableList<TrackDetailResponse.BargainSource.Owner>
) : BaseQuickAdapter<TrackDetailResponse.BargainSource.Owner, BaseDataBindingHolder<TrackDetailClientListBinding>>(R.layout.item_track_detail_client_list, data) {
    override fun convert(holder: BaseDataBindingHolder<TrackDetailClientListBinding>, item: TrackDetailResponse.BargainSource.Owner) {
        // dataBinding is nullable, so a holder without a binding leaves its row unfilled.
        holder.dataBinding?.owner = item
    }
}

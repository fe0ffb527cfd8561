/*
 * Shows vehicle access records as rows, assigning each VehicleAccessRecord to the binding's
 * vehicleAccessRecord variable so the layout fills item_owner_detail_vehicle_access_record from
 * it.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.VehicleAccessRecordItemBinding
import com.pelmeza.housekeeper.entity.response.OwnerDetailResponse

/**
 * Begins with an empty list, so rows appear only after records are set on the adapter.
 */
class VehicleAccessAdapter : BaseQuickAdapter<OwnerDetailResponse.Data.VehicleAccessRecord, BaseDataBindingHolder<VehicleAccessRecordItemBinding>>(R.layout.item_owner_detail_vehicle_access_record, ArrayList()) {
    override fun convert(
        holder: BaseDataBindingHolder<VehicleAccessRecordItemBinding>,
        item: OwnerDetailResponse.Data.VehicleAccessRecord
    ) {
        // A holder with no binding leaves its row unfilled.
        holder.dataBinding?.apply {
            this.vehicleAccessRecord = item
        }
    }
}

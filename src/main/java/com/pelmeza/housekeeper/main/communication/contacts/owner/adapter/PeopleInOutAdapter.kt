/*
 * Shows a person's access records as rows by handing each UserAccessRecord to the row's data
 * binding, which fills the item_owner_detail_people_in_out_list views from it.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.OwnerDetailPeopleInOutBinding
import com.pelmeza.housekeeper.entity.response.OwnerDetailResponse

/**
 * Starts with an empty list, so no rows show until a caller hands records to the adapter.
 */
class PeopleInOutAdapter : BaseQuickAdapter<OwnerDetailResponse.Data.UserAccessRecord, BaseDataBindingHolder<OwnerDetailPeopleInOutBinding>>(R.layout.item_owner_detail_people_in_out_list, ArrayList()) {
    override fun convert(
        holder: BaseDataBindingHolder<OwnerDetailPeopleInOutBinding>,
        item: OwnerDetailResponse.Data.UserAccessRecord
    ) {
        // If the holder carries no binding, the row is left unbound.
        holder.dataBinding?.apply {
            this.userAccessRecord = item
        }
    }
}

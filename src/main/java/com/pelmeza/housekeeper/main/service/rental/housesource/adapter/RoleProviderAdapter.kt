/*
 * Lists the people assigned to a rental house using data binding. convert hands each Assigner to
 * the row binding, loads the avatar and shows the time view only when a date type exists. Taps on
 * the phone view are routed as child clicks.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.adapter

import android.view.View
import app.ui.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemRentalHouseDetailRoleProviderBinding
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse

class RoleProviderAdapter(data: MutableList<RentalHouseDetailResponse.Assigner>) :
    BaseQuickAdapter<RentalHouseDetailResponse.Assigner, BaseDataBindingHolder<ItemRentalHouseDetailRoleProviderBinding>>(R.layout.item_rental_housedetail_role_provider, data) {

    init {
        // Registers the phone view so that the adapter's item-child click listener, set by whoever
        // owns this adapter, receives its taps.
        addChildClickViewIds(R.id.phone)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRentalHouseDetailRoleProviderBinding>,
        item: RentalHouseDetailResponse.Assigner
    ) {
        holder.dataBinding?.apply {
            assigner = item
            loadImage(context, item.avatar, avatar)

            //时间
            time.visibility = if (item.dateType?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
    }


}

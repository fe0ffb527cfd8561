/*
 * Binds each DistrictBean to one row of item_dialog_add_client_district. The row shows the bean's
 * name, and its check view is visible only while item.check is true. The given list is copied into
 * a mutable list.
 */
package com.pelmeza.housekeeper.main.service.rental.customer.select

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.DistrictBean

/**
 * 地址 适配器
 */
class DistrictAdapter(data: List<DistrictBean>) : BaseQuickAdapter<DistrictBean, BaseViewHolder>(R.layout.item_dialog_add_client_district, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: DistrictBean) {
        holder.setText(R.id.name, item.name)
        holder.setVisible(com.mobile.auth.R.id.checked, item.check)
    }

}

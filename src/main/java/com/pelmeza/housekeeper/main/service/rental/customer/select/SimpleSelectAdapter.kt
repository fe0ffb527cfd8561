/*
 * Binds each SimpleSelectListData to one row of item_dialog_add_client_district, showing its name
 * and showing the check view only while item.check is true. The given list is copied into a
 * mutable list.
 */
package com.pelmeza.housekeeper.main.service.rental.customer.select

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.datasource.SimpleSelectListData

class SimpleSelectAdapter(data: List<SimpleSelectListData>) : BaseQuickAdapter<SimpleSelectListData, BaseViewHolder>(R.layout.item_dialog_add_client_district, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: SimpleSelectListData) {
        holder.setText(R.id.name, item.name)
        holder.setVisible(com.mobile.auth.R.id.checked, item.check)
    }

}

/*
 * Shows one service as an icon plus its name in a grid cell. A click listener can look up the
 * clicked service by position through the ServiceEntityProvider interface.
 */
package com.pelmeza.housekeeper.main.service.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ServiceBigItemBinding
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener
import com.pelmeza.housekeeper.main.service.search.ServiceIconMapper
import android.widget.ImageView

/**
 * The incoming list is copied with toMutableList, so later edits to the caller's list do not reach
 * this adapter; a null list passes null to the base adapter.
 */
class ServiceBigAdapter(dataList: List<ServiceEntity>?) :
    BaseQuickAdapter<ServiceEntity, BaseDataBindingHolder<ServiceBigItemBinding>>(
        R.layout.item_service_big,
        dataList?.toMutableList()
    ), ServiceItemClickListener.ServiceEntityProvider {

    override fun getServiceEntity(position: Int): ServiceEntity {
        return getItem(position)
    }

    override fun convert(holder: BaseDataBindingHolder<ServiceBigItemBinding>, item: ServiceEntity) {
        holder.dataBinding?.let {
            holder.setText(com.mobile.auth.R.id.text, item.name)
            ServiceIconMapper.setServiceIcon(item.id, holder.getView<ImageView>(com.mobile.auth.R.id.image))
        }
    }
}

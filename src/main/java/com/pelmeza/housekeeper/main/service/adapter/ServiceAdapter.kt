/*
 * Binds each service row's name and looks up its icon from the service id. The list given to the
 * constructor becomes the adapter's data.
 */
package com.pelmeza.housekeeper.main.service.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.main.service.search.ServiceIconMapper

/**
 * One row per service: its name and its icon (the same item layout as ServiceBigAdapter).
 */
class ServiceAdapter(activityContext: Context, dataList: MutableList<ServiceEntity>) :
    BaseQuickAdapter<ServiceEntity, BaseViewHolder>(R.layout.item_service_big, dataList) {

    override fun convert(holder: BaseViewHolder, item: ServiceEntity) {
        holder.setText(R.id.text, item.name)
        // The icon is chosen from item.id, not the name, so two services with the same name can
        // show different icons.
        ServiceIconMapper.setServiceIcon(item.id, holder.getView<ImageView>(R.id.image))
    }
}

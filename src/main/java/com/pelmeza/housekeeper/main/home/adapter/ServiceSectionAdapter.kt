/*
 * Lists services grouped under headers. BaseSectionQuickAdapter picks the header layout or the big
 * item layout for each entity, then calls convertHeader or convert. getServiceEntity fulfils the
 * ServiceEntityProvider contract, so a ServiceItemClickListener can find the entity at a tapped
 * position.
 */
package com.pelmeza.housekeeper.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener
import com.pelmeza.housekeeper.main.service.search.ServiceIconMapper
import com.chad.library.adapter.base.BaseSectionQuickAdapter

class ServiceSectionAdapter(dataList: MutableList<ServiceEntity>) :
    BaseSectionQuickAdapter<ServiceEntity, BaseViewHolder>(R.layout.item_service_header,
        R.layout.item_service_big, dataList), ServiceItemClickListener.ServiceEntityProvider {

    override fun getServiceEntity(position: Int): ServiceEntity {
        // Header entities are returned too, since positions count headers as well as items.
        return getItem(position)
    }

    override fun convert(holder: BaseViewHolder, item: ServiceEntity) {
        holder.setText(R.id.text, item.name)
        val imageView = holder.getView<ImageView>(R.id.image)
        // The icon comes from ServiceIconMapper, keyed by the service id, not from any image
        // field.
        ServiceIconMapper.setServiceIcon(item.id, imageView)
    }

    override fun convertHeader(helper: BaseViewHolder, item: ServiceEntity) {
        helper.setText(R.id.header, item.name)
    }
}

/*
 * Binds search results into item_service_search rows, each showing the service name with the
 * current keyword highlighted and an icon chosen from the service id. The activity sets keyword
 * before supplying data. As a ServiceEntityProvider, it lets the shared click listener read the
 * entity at a tapped position.
 */
package com.pelmeza.housekeeper.main.service.search

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemServiceSearchBinding
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener
import app.common.util.StringHelper

class ServiceSearchAdapter(dataList: MutableList<ServiceEntity>) : BaseQuickAdapter<ServiceEntity, BaseDataBindingHolder<ItemServiceSearchBinding>>(R.layout.item_service_search, dataList), ServiceItemClickListener.ServiceEntityProvider {

    /**
     * Null means nothing to highlight. convert passes an empty string in that case.
     */
    var keyword: String? = null

    /**
     * Position-based lookup used by ServiceItemClickListener to find the tapped service.
     */
    override fun getServiceEntity(pos: Int): ServiceEntity = getItem(pos)

    override fun convert(holder: BaseDataBindingHolder<ItemServiceSearchBinding>, item: ServiceEntity) {
        holder.dataBinding?.apply {
            // The highlight color is resolved from the adapter's context on every bind.
            text.text = StringHelper.highlightKeyword(item.name, keyword
                    ?: "", ContextCompat.getColor(context, R.color.color_6D78F5))
            ServiceIconMapper.setServiceIcon(item.id, image)
        }
    }


}

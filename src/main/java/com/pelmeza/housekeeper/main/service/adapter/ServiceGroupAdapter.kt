/*
 * Renders service groups, each row holding the group name and a nested four-column grid of that
 * group's child services. Every bind builds a fresh ServiceBigAdapter from childList and routes
 * its clicks through a ServiceItemClickListener that shares the activity and CommonViewModel given
 * to this adapter.
 */
package com.pelmeza.housekeeper.main.service.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemServiceGroupBinding
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener

class ServiceGroupAdapter (
    val activity: FragmentActivity,
    val commonViewModel: CommonViewModel
) : BaseQuickAdapter<ServiceEntity, BaseDataBindingHolder<ItemServiceGroupBinding>>(R.layout.item_service_group, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemServiceGroupBinding>, item: ServiceEntity) {
        holder.dataBinding?.let {
            it.groupNameText.text = item.name

            // 设置内层服务项目的网格布局
            val servicesRecycler = it.servicesRecycler
            servicesRecycler.layoutManager = GridLayoutManager(servicesRecycler.context, 4)

            // 设置内层服务项目的适配器
            val innerAdapter = ServiceBigAdapter(item.childList)
            servicesRecycler.adapter = innerAdapter

            // 设置内层服务项目的点击监听
            innerAdapter.setOnItemClickListener(ServiceItemClickListener(innerAdapter, activity, commonViewModel))
        }
    }
}

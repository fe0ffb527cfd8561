/*
 * Shows maintenance standard items in a list: convert hands each item to its row's data binding,
 * and the row layout renders it from that binding variable.
 */
package com.taltatix.engineering.feature.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.MaintenanceStandardItemBinding
import com.taltatix.engineering.entity.response.MaintenanceTaskStandardItemBean

/**
 * Each row inflates engineering_item_maintenance_standard, whose generated binding must be
 * MaintenanceStandardItemBinding.
 */
class MaintenanceStandardAdapter : BaseQuickAdapter<MaintenanceTaskStandardItemBean, BaseDataBindingHolder<MaintenanceStandardItemBinding>>(R.layout.engineering_item_maintenance_standard) {

    override fun convert(holder: BaseDataBindingHolder<MaintenanceStandardItemBinding>, item: MaintenanceTaskStandardItemBean) {
        // dataBinding is null if the row view carries no binding, and then the ?. call sets
        // nothing for that row.
        holder.dataBinding?.item = item
    }
}

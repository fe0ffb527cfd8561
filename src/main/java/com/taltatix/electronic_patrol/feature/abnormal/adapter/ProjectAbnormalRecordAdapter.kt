/*
 * Shows one statistics row per project: convert writes the project name and its abnormal, route
 * and staff counts into the bound row's right-hand texts.
 */
package com.taltatix.electronic_patrol.feature.abnormal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.binding.ProjectStatsBinding
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolProjectAbnormalRecordBean

class ProjectAbnormalRecordAdapter :
    BaseQuickAdapter<ElectronicPatrolProjectAbnormalRecordBean, BaseDataBindingHolder<ProjectStatsBinding>>(
        R.layout.item_abnormal_record_project_stats
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ProjectStatsBinding>,
        item: ElectronicPatrolProjectAbnormalRecordBean
    ) {
        holder.dataBinding?.apply {
            projectName.text = item.projectName
            count.setRightText(item.abnormalCount ?: "0")
            // Missing counts fall back to "0", and the route and staff counts get the units 条 and
            // 人, so a null route count shows "0条".
            routeCount.setRightText("${item.routeCount ?: "0"}条")
            staffCount.setRightText("${item.staffCount ?: "0"}人")
        }
    }
}

/*
 * Binds each plan response into a manage_plan_detail row. The plan is set on the binding, and the
 * row's left-hand labels switch with the plan kind, so one layout serves both inspection and
 * maintenance plans.
 */
package com.taltatix.engineering.feature.plan

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.ManagePlanDetailBinding
import com.taltatix.engineering.entity.response.EngineeringManagePlanResponse

class EngineeringManagePlanAdapter : BaseQuickAdapter<EngineeringManagePlanResponse, BaseDataBindingHolder<ManagePlanDetailBinding>>(R.layout.manage_plan_detail) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ManagePlanDetailBinding>, item: EngineeringManagePlanResponse) {
        holder.dataBinding?.let {
            it.plan = item
            // A missing main or assistant handler name shows "无", while a missing frequency shows
            // nothing.
            it.planCodeLayout.setRightText(item.mainDealUserName() ?: "无")
            it.inspectionPlanLayout.setRightText(item.assistantUserName() ?: "无")
            it.planRemarkLayout.setRightText(item.frequencyDesc ?: "")
            // Only the left-hand labels depend on the plan kind; the right-hand values set above
            // are the same for both kinds.
            if (item.isInspectionPlan) {
                it.planCodeLayout.setLeftText(context.getString(R.string.engineering_inspection_person))
                it.planRemarkLayout.setLeftText("巡检频次：")
            } else {
                it.planCodeLayout.setLeftText(context.getString(R.string.engineering_maintenance_person))
                it.planRemarkLayout.setLeftText("维保频次：")
            }
        }
    }
}

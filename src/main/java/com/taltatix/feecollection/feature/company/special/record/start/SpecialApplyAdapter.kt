/*
 * Binds each special application response into an apply_detail_2 row. The row shows the apply
 * time, the task name, the auditors joined into one line and a coloured status badge. The rows are
 * recycled, so every field is set on each bind.
 */
package com.taltatix.feecollection.feature.company.special.record.start

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.ApplyDetailBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyResponse
import com.pelmeza.basecore.ext.getContextColor
import com.pelmeza.basecore.ext.setRadiusBackground

class SpecialApplyAdapter : BaseQuickAdapter<FeeCollectionCompanySpecialApplyResponse, BaseDataBindingHolder<ApplyDetailBinding>>(
    R.layout.apply_detail_2){

    override fun convert(
        holder: BaseDataBindingHolder<ApplyDetailBinding>,
        item: FeeCollectionCompanySpecialApplyResponse
    ) {
        // When the holder has no data binding, the row is left unbound.
        holder.dataBinding?.let { v ->
            v.apply {
                applyTimeLayout.setSecondText(item.applyAt)
                taskNameLayout.setSecondText(item.taskName)
                // Each auditor becomes "name phone", and every one after the first gets a "、"
                // prefix. For example, auditors A/1 and B/2 give "A 1、B 2". A null name or phone
                // becomes empty text, and a null auditor list gives an empty string.
                val text = item.auditStaffs?.mapIndexed { index, staff ->
                    if (index == 0) {
                        "${staff.staffName ?: ""} ${staff.staffPhone ?: ""}"
                    } else {
                        "、${staff.staffName ?: ""} ${staff.staffPhone ?: ""}"
                    }
                }?.joinToString(separator = "") ?: ""
                auditUserLayout.setSecondText(
                    text
                )

                // Same code-to-status mapping as the detail screen. Other codes clear the status
                // text and colour.
                when(item.auditStatus){
                    "0" -> {
                        statusView.setText("待审批")
                        statusView.setRadiusBackground(context.getContextColor(R.color.color_audit_wait),4.0f)
                    }
                    "1" -> {
                        statusView.setText("审批通过")
                        statusView.setRadiusBackground(context.getContextColor(R.color.color_audit_success),4.0f)
                    }
                    "2" -> {
                        statusView.setText("审批驳回")
                        statusView.setRadiusBackground(context.getContextColor(R.color.color_audit_error),4.0f)
                    }
                    else -> {
                        // Needed because a recycled row would otherwise keep the previous item's
                        // badge.
                        statusView.text = ""
                        statusView.background = null
                    }
                }
            }
        }


    }
}

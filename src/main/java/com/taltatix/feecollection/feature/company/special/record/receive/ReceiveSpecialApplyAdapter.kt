/*
 * Binds each application to the task_audit layout. Apply time, task name, applicant and phone go
 * into the second text of their rows, and auditStatus becomes a coloured rounded label. Codes "0",
 * "1" and "2" use the same meanings as the activity's tabs. Any other code clears the label, so a
 * recycled row never keeps the previous item's status.
 */
package com.taltatix.feecollection.feature.company.special.record.receive

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.TaskAuditBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyResponse
import com.pelmeza.basecore.ext.getCompatColor
import com.pelmeza.basecore.ext.setCornerBackground

class ReceiveSpecialApplyAdapter :
    BaseQuickAdapter<FeeCollectionCompanySpecialApplyResponse, BaseDataBindingHolder<TaskAuditBinding>>(R.layout.task_audit) {

    override fun convert(holder: BaseDataBindingHolder<TaskAuditBinding>, item: FeeCollectionCompanySpecialApplyResponse) {
        holder.dataBinding?.run {
            // ssl is just a local alias for the apply-time row.
            val ssl = this.srlApplyTime
            //申请时间
            ssl.setSecondText(item.applyAt)
            //任务名称
            srlTaskName.setSecondText(item.taskName)
            //申请人
            srlAuditUser.setSecondText(item.applyName)
            //联系电话
            srlAuditUserPhone.setSecondText(item.applyPhone)
            //任务处理状态
            when (item.auditStatus) {
                //待审批
                "0" -> {
                    // Each known status sets both the text and a colour-specific background with
                    // 4f corners.
                    tvStatus.setText("待审批")
                    this.tvStatus.setCornerBackground(context.getCompatColor(R.color.color_status_pending), 4f)
                }
                //审批通过
                "1" -> {
                    tvStatus.setText("审批通过")
                    this.tvStatus.setCornerBackground(context.getCompatColor(R.color.color_status_approved), 4f)
                }
                //审批驳回
                "2" -> {
                    tvStatus.setText("审批驳回")
                    this.tvStatus.setCornerBackground(context.getCompatColor(R.color.color_status_rejected), 4f)
                }
                else -> {
                    // Both text and background are cleared here, because a reused holder may still
                    // show an earlier status.
                    tvStatus.text = ""
                    tvStatus.background = null
                }
            }
        }

    }


}

/*
 * Shows one card per special apply record, with its type, its apply time, its house names joined
 * by IdleTaskTreeUtils, and the names of the audit staff. The string code in auditStatus picks a
 * status label and a rounded background colour with a 4-pixel radius. The codes "0" to "3" give
 * pending, approved, rejected and revoked.
 */
package com.taltatix.idle.feature.patrol.apply.list

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.ItemApplyInfoBinding
import com.taltatix.idle.entity.response.IdleSpecialApplyDetailBean
import com.taltatix.idle.provider.IdleTaskTreeUtils
import com.pelmeza.basecore.ext.setRoundBackground

class ApplyDetailAdapter : BaseQuickAdapter<IdleSpecialApplyDetailBean, BaseDataBindingHolder<ItemApplyInfoBinding>>(IdleResIds.Layout2.item_special_apply) {

    override fun convert(holder: BaseDataBindingHolder<ItemApplyInfoBinding>, item: IdleSpecialApplyDetailBean) {
        holder.dataBinding?.let { binding ->
            binding.typeText.text = item.applyTypeName
            binding.applyTimeRow.setSecondText(item.applyAt)
            binding.houseNameRow.setSecondText(IdleTaskTreeUtils.joinHouseNames(item))
            
            // The left label is reset to 审批人 on every bind because the revoked branch changes it
            // to 撤销人. Without this reset, a recycled card would keep the revoked label for a
            // record with another status.
            binding.applyAuditUserRow.setLeftText("审批人")
            // Staff are joined with a full-width comma, and a null name becomes empty, so the
            // names A, null and B give "A，，B". A null staff list gives empty text.
            binding.applyAuditUserRow.setSecondText(item.auditStaffs?.map { it.staffName ?: "" }?.joinToString("，").orEmpty())

            // An unknown status code clears the text and background, so a recycled view does not
            // keep those of the record that last used it.
            when (item.auditStatus) {
                "0" -> {
                    binding.statusText.text = "待审批"
                    binding.statusText.setRoundBackground(ContextCompat.getColor(context, IdleResIds.ColorRes.status_pending), 4F)
                }
                "1" -> {
                    binding.statusText.text = "审批通过"
                    binding.statusText.setRoundBackground(ContextCompat.getColor(context, IdleResIds.ColorRes.status_approved), 4F)
                }
                "2" -> {
                    binding.statusText.text = "审批驳回"
                    binding.statusText.setRoundBackground(ContextCompat.getColor(context, IdleResIds.ColorRes.status_rejected), 4F)
                }
                "3" -> {  // 已撤销
                    // Revoked records keep the auditStaffs names as the row's value and change
                    // only the row's label.
                    binding.applyAuditUserRow.setLeftText("撤销人")
                    // Unlike the other codes, this label is read from a string resource.
                    binding.statusText.text = context.getString(IdleResIds.StringRes.special_apply_revoked)
                    binding.statusText.setRoundBackground(ContextCompat.getColor(context, IdleResIds.ColorRes.status_revoked), 4F)
                }
                else -> {
                    binding.statusText.text = ""
                    binding.statusText.background = null
                }
            }
        }
    }
}

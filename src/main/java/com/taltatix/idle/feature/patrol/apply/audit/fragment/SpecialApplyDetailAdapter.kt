/*
 * Binds one special application to a data-bound list row: its type, the applicant's name and
 * phone, the joined house names, and a status label. The label's text and rounded background
 * colour depend on auditStatus.
 */
package com.taltatix.idle.feature.patrol.apply.audit.fragment

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.SettingBinding
import com.taltatix.idle.entity.response.IdleSpecialApplyDetailBean
import com.taltatix.idle.provider.IdleTaskTreeUtils
import com.pelmeza.basecore.ext.setRoundBackground

class SpecialApplyDetailAdapter :
    BaseQuickAdapter<IdleSpecialApplyDetailBean, BaseDataBindingHolder<SettingBinding>>(
        IdleResIds.Layout2.item_idle_special_apply_audit
    ) {
    override fun convert(
        helper: BaseDataBindingHolder<SettingBinding>,
        item: IdleSpecialApplyDetailBean
    ) {
        // If the holder has no binding, nothing is set and the row keeps whatever it showed
        // before.
        helper.dataBinding?.apply {
            tvType.text = item.applyTypeName
            srlApplyUser.setSecondText(item.applyStaffName)
            srlApplyUserPhone.setSecondText(item.applyStaffPhone)
            srlHouseName.setSecondText(
                IdleTaskTreeUtils.joinHouseNames(
                    item
                )
            )
            // Codes "0", "1" and "2" match the tab states. For any other value the status label
            // text and background are cleared.
            when (item.auditStatus) {
                "0" -> {
                    // Labels for "0" to "2" are the same texts as the activity's tabs. Each case
                    // sets the text and a rounded background in one colour per state.
                    tvStatus.text = "待审批"
                    tvStatus.setRoundBackground(ContextCompat.getColor(context, IdleResIds.ColorRes.color_audit_pending), 4f)
                }
                "1" -> {
                    tvStatus.text = "审批通过"
                    tvStatus.setRoundBackground(ContextCompat.getColor(context, IdleResIds.ColorRes.color_audit_passed), 4f)
                }
                "2" -> {
                    tvStatus.text = "审批驳回"
                    tvStatus.setRoundBackground(ContextCompat.getColor(context, IdleResIds.ColorRes.color_audit_rejected), 4f)
                }
                "3" -> {
                    // Code "3" has no tab on the audit screen, but it still gets a label from a
                    // string resource and its own colour.
                    tvStatus.text = context.getString(IdleResIds.StringRes.idle_audit_state_three)
                    tvStatus.setRoundBackground(ContextCompat.getColor(context, IdleResIds.ColorRes.color_audit_state_three), 4f)
                }
                else -> {
                    // Both are cleared because rows are recycled. Without this, an unmatched
                    // status would keep the previous item's label and badge.
                    tvStatus.text = ""
                    tvStatus.background = null
                }
            }
        }
    }
}

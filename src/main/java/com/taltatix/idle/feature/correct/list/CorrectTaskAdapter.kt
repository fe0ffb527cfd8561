/*
 * Binds each rectification task to a data-bound list row, filling house name, required correction
 * and one date row. The type passed to the constructor picks what that date row shows: the report
 * list labels it as submission time with createdAt, and any other list labels it as completion
 * time with finishAt. The done flag appears under the same done-and-audit rule that shows the
 * completion date.
 */
package com.taltatix.idle.feature.correct.list

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.SettingsFormBinding
import com.taltatix.idle.entity.response.IdleCorrectTaskBean
import com.taltatix.idle.feature.correct.list.CorrectTaskFragment.Companion.TYPE_REPORT

/**
 * 整改任务列表适配器
 */
class CorrectTaskAdapter : BaseQuickAdapter<IdleCorrectTaskBean, BaseDataBindingHolder<SettingsFormBinding>> {
    val type: String

    constructor(type: String) : super(IdleResIds.Layout2.item_correct_task) {
        this.type = type
    }

    override fun convert(holder: BaseDataBindingHolder<SettingsFormBinding>, item: IdleCorrectTaskBean) {
        val binding = holder.dataBinding

        binding?.let {
            binding.houseNameRow.setSecondText(item.houseName)
            binding.descRow.setSecondText(item.correctRequired)
            binding.dateRow.setSecondText(item.createdAt)

            // audit is compared with false explicitly, so a null audit only shows the flag when
            // hasAuditPass is true.
            if(item.hasDone() && (item.hasAuditPass() || item.audit == false)){
                binding.doneFlag.visibility = View.VISIBLE
            }else{
                binding.doneFlag.visibility = View.GONE
            }


            if(TextUtils.equals(TYPE_REPORT, type)){
                binding.dateRow.setLeftText("提报时间")
                binding.dateRow.setSecondText(item.createdAt)
            }else{
                // Both visibility states are set because rows are recycled and would otherwise
                // keep a previous item's state.
                if(item.hasDone() && (item.hasAuditPass() || item.audit == false)){
                    binding.dateRow.visibility = View.VISIBLE
                }else{
                    binding.dateRow.visibility = View.GONE
                }
                binding.dateRow.setLeftText("完成时间")
                binding.dateRow.setSecondText(item.finishAt)
            }
        }
    }

}

/*
 * Binds each state item into a task_state row whose background, text and selected state all follow
 * the item. A full bind sets the background, the selection, the label, a text colour taken from
 * the same resource as the background, and a bold or normal typeface. A partial bind that carries
 * payload 1 rewrites only the label. This lets a count change refresh the text without touching
 * the rest of the row.
 */
package com.taltatix.baseui.comm.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.KQNameCountHStateBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.TaskStateBinding

/**
 * 空置房巡检查状态适配器
 * @param showCount 是否显示显示数量
 */
class IdleHousePatrolStateAdapter(mList: MutableList<KQNameCountHStateBean>, val showCount: Boolean = true) :
    BaseQuickAdapter<KQNameCountHStateBean, BaseDataBindingHolder<TaskStateBinding>>(AppResources.Layout2.task_state, mList) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<TaskStateBinding>, item: KQNameCountHStateBean) {
        item.run {
            holder.dataBinding?.apply {
                // bgRes serves as both the background and the colour state list, so setting
                // isSelected below switches both to their selected variants.
                llRoot.setBackgroundResource(item.bgRes)
                llRoot.isSelected = item.isChoose
                tvTaskState.isSelected = item.isChoose
                // For example, stateName "Pending" with count 3 gives "Pending 3" when showCount
                // is true, and just "Pending" otherwise.
                tvTaskState.text =
                    if (showCount) item.stateName + " " + item.count else item.stateName
                tvTaskState.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        item.bgRes
                    )
                )
                // Inside item.run, isChoose refers to the item's own flag.
                if (isChoose) {
                    tvTaskState.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tvTaskState.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TaskStateBinding>,
        item: KQNameCountHStateBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.apply {
            for (payload in payloads) {
                // Any payload other than the Int 1 is ignored.
                if (payload == 1) {
                    tvTaskState.text =
                        if (showCount) item.stateName + " " + item.count else item.stateName
                }
            }
        }
    }

}

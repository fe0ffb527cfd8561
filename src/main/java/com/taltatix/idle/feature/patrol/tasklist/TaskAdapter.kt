/*
 * Binds each patrol task to a data-bound list row, showing the house name and choosing the action
 * label, colour, end icon and date text from the task's status code. Taps on the taskAction view
 * are registered as child clicks. When the status is null or not "0", "1" or "2", the status views
 * keep whatever they last held in that holder.
 */
package com.taltatix.idle.feature.patrol.tasklist

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.PatrolDetailBinding
import com.taltatix.idle.entity.response.IdleTaskBean
import com.pelmeza.basecore.ext.setDrawables

class TaskAdapter :
    BaseQuickAdapter<IdleTaskBean, BaseDataBindingHolder<PatrolDetailBinding>>(IdleResIds.Layout.itemPatrolTask) {

    init {
        // Registers taskAction so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(IdleResIds.Id.taskAction)
    }


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<PatrolDetailBinding>,
        item: IdleTaskBean
    ) {
        holder.dataBinding?.apply {
            houseName.text = item.houseName
            // A null status skips every status-dependent view, so only houseName is refreshed.
            item.status?.let {
                // 状态：0 待巡检，1 已巡检，2 已漏检
                when (it) {
                    "0" -> {
                        detailText.text = "去巡检"
                        detailText.setTextColor(ContextCompat.getColor(context, IdleResIds.ColorRes.actionText))
                        detailText.setDrawables(null, null, IdleResIds.DrawableRes.actionEndIcon, null)

                        // A pending task shows its window from startAt to endAt, each formatted by
                        // switchDateFormat.
                        patrolDuration.text = "巡检周期：${IdleTaskBean.switchDateFormat(item.startAt)}-${IdleTaskBean.switchDateFormat(item.endAt)}"
                    }
                    "1" -> {
                        detailText.text = "巡检详情"
                        detailText.setTextColor(ContextCompat.getColor(context, IdleResIds.ColorRes.actionText))
                        detailText.setDrawables(null, null, IdleResIds.DrawableRes.actionEndIcon, null)
                        // A completed task shows only its finish date, not the window.
                        patrolDuration.text = "巡检日期：${IdleTaskBean.switchDateFormat(item.finishAt)}"
                    }
                    "2" -> {
                        detailText.text = "已漏检"
                        detailText.setTextColor(ContextCompat.getColor(context, IdleResIds.ColorRes.missedText))
                        // A missed task has all compound drawables cleared so no action icon
                        // shows, and its date line still uses the startAt to endAt window.
                        detailText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        patrolDuration.text = "应巡检日期：${IdleTaskBean.switchDateFormat(item.startAt)}-${IdleTaskBean.switchDateFormat(item.endAt)}"
                    }
                }
            }

        }

    }
}

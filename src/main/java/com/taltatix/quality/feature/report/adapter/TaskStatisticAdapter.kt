/*
 * Fills one row per staff member with the line name, remaining days and task counts, then picks
 * which sub-rows are visible from the type string. A null count or day value shows as "-". When
 * type is "1", the remaining days choose between the unfinished and missed counts; for any other
 * type only the missed count is shown.
 */
package com.taltatix.quality.feature.report.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.AppResources
import com.taltatix.quality.databinding.StaffTaskCountBinding
import com.taltatix.quality.entity.response.QualityTaskFinishedStatisticBean

class TaskStatisticAdapter(
    val type: String,
    val mList: List<QualityTaskFinishedStatisticBean>
) : BaseQuickAdapter<QualityTaskFinishedStatisticBean, BaseDataBindingHolder<StaffTaskCountBinding>>(
    AppResources.Layout2.taskStatisticItem,mList.toMutableList()
) {
    override fun convert(
        holder: BaseDataBindingHolder<StaffTaskCountBinding>,
        item: QualityTaskFinishedStatisticBean
    ) {
        holder.dataBinding?.apply {
            staffName.text = item.staffName
            lineItem.setRightText(item.lineName)
            mClRTRemainTime.setRightText("${item.remainDays ?: "-"}天")
            taskTotalCount.text = "${item.taskCount ?: "-"}"
            taskDoneCount.text = "${item.finishTaskCount ?: "-"}"
            taskTodoCount.text = "${item.unFinishTaskCount ?: "-"}"
            taskMissCount.text = "${item.missTaskCount ?: "-"}"
            if (TextUtils.equals(type, "1")) {
                // Null days and counts count as 0 here. For example, 3 days with 5 unfinished
                // shows the remaining-time row, while 0 unfinished or -1 days hides it.
                mClRTRemainTime.visibility = if ((item.remainDays
                        ?: 0) >= 0 && (item.unFinishTaskCount ?: 0) > 0
                ) View.VISIBLE else View.GONE
                mIvTimeWarningFlag.visibility = if (((item.remainDays
                        ?: 0) <= (item.unFinishTaskCount ?: 0)) && ((item.remainDays ?: 0) > 0)
                ) View.VISIBLE else View.GONE
                // Negative remaining days, e.g. -2, swap the unfinished-count block for the
                // missed-count block; 0 or null keeps the unfinished block.
                if ((item.remainDays ?: 0) < 0) {
                    mLLTaskTodoCount.visibility = View.GONE
                    mLLTaskMissCount.visibility = View.VISIBLE
                } else {
                    mLLTaskTodoCount.visibility = View.VISIBLE
                    mLLTaskMissCount.visibility = View.GONE
                }
            } else {
                mLLTaskMissCount.visibility = View.VISIBLE
                mIvTimeWarningFlag.visibility = View.GONE
                mClRTRemainTime.visibility = View.GONE
                mLLTaskTodoCount.visibility = View.GONE
            }
            // The warning flag ends up hidden whatever the checks above decided
            mIvTimeWarningFlag.visibility = View.GONE
        }
    }
}

/*
 * Binds each task record into a list row. A row shows a coloured state badge, the main handler's
 * name, the equipment category, standard hours formatted as a duration, the finish time and, where
 * the list shows it, a normal or abnormal result.
 */
package com.taltatix.engineering.feature.record

import com.pelmeza.basecore.ext.setRoundBackground

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.InspectionTaskItemBinding
import com.taltatix.engineering.entity.response.InspectionTaskRecordBean
import com.pelmeza.basecore.ui.format.DurationFormatter

/**
 * taskType only decides whether the result row is shown. The person label comes from each item's
 * isInspectionTask().
 */
class InspectionTaskRecordAdapter(val taskType: String) :
    BaseQuickAdapter<InspectionTaskRecordBean, BaseDataBindingHolder<InspectionTaskItemBinding>>(
        R.layout.inspection_task_item
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<InspectionTaskItemBinding>,
        item: InspectionTaskRecordBean
    ) {
        holder.dataBinding?.apply {
            this.item = item
            // The badge colour comes from the item's state colour resource and is drawn with a
            // corner radius of 10f.
            mTvTaskState.setRoundBackground(
                ContextCompat.getColor(context, item.getTaskStateColor()),
                10f
            )
            mTvTaskState.text = item.getTaskStateTextShow()
            if (item.isInspectionTask()) {
                layoutInspectionUser.setLeftText(context.getString(R.string.engineering_inspection_person))
            } else {
                layoutInspectionUser.setLeftText(context.getString(R.string.engineering_maintenance_person))
            }
            // Rows are recycled, so the handler text is cleared first. If several handlers are
            // marked main, the last one in the list wins, and if none is marked the text stays
            // blank.
            layoutInspectionUser.setRightText("")
            item.taskHandlerList?.apply {
                if (!item.taskHandlerList!!.isNullOrEmpty()) {
                    for (handler in this) {
                        if (handler.isMainHandler()) {
                            layoutInspectionUser.setRightText(handler.staffName)
                        }
                    }
                }
            }

            layoutEquipType.setRightText(item.equipmentCategoryName)
            // A null standardHour is shown as zero minutes.
            layoutManHours.setRightText(DurationFormatter.formatMinutesAsDuration(item.standardHour ?: 0))
            layoutDoneTime.setRightText(item.finishAt)
            mLayoutInspectionResult.visibility =
                if (TextUtils.equals(taskType, "1")) View.VISIBLE else View.GONE
            // The text is cleared before binding so a recycled row does not keep the previous
            // result. A null result leaves it blank, true shows normal and false shows abnormal.
            mLayoutInspectionResult.setRightText("")
            item.result?.let {
                if (it) {
                    mLayoutInspectionResult.setRightText(context.getString(R.string.engineering_inspection_result_normal))
                } else {
                    mLayoutInspectionResult.setRightText(context.getString(R.string.engineering_inspection_result_abnormal))
                }

            }
        }
    }
}

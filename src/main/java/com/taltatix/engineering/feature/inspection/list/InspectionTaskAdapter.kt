/*
 * Binds each inspection task into one row of the inspection_task layout through data binding. For
 * every row it sets the binding's task and adds a shadow behind the progress text. It then fills
 * the title, state, progress bar and the time-limit and rated-hour durations. Last, it picks the
 * fourth text row's wording and colour from taskStatus. Durations are minute counts formatted by
 * DurationFormatter, and null values are shown as zero.
 */
package com.taltatix.engineering.feature.inspection.list

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.widget.ShadowDrawable
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.InspectionTaskBinding
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.pelmeza.basecore.ui.format.DurationFormatter

class InspectionTaskAdapter :
    BaseQuickAdapter<InspectionTaskResponse, BaseDataBindingHolder<InspectionTaskBinding>>(R.layout.inspection_task) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<InspectionTaskBinding>,
        item: InspectionTaskResponse
    ) {
        // dataBinding is nullable; when it is null the whole block is skipped and no view in the
        // row is updated.
        holder.dataBinding?.run {
            task = item
            // The shadow is reapplied on every bind, so a recycled row view ends up styled the
            // same as a newly created one.
            ShadowDrawable.applyShapeShadow(
                tvText,
                2,
                Color.parseColor("#ffffff"),
                0,
                Color.parseColor("#1A0C203D"),
                SizeUtils.dp2px(6.0f),
                0,
                0
            )
            tvTitle.text = item.planName

            // 设置任务状态显示
            tvTaskState.text = item.getTaskStateTextShow()
            // getTaskStateColor yields a colour resource id, which is resolved against the
            // adapter's context here; the state text always uses a 10sp size.
            tvTaskState.setTextColor(ContextCompat.getColor(context, item.getTaskStateColor()))
            tvTaskState.textSize = 10f


            tvText.text = item.progressTextShow()
            // The bar animates again to progressCount every time the row is bound, including when
            // a recycled view is rebound while scrolling.
            progress.animateProgress(item.progressCount(), 1500)
            // A null timeLimit or ratedHour is formatted as 0 minutes rather than left blank.
            textLayout1.setRightText(DurationFormatter.formatMinutesAsDuration(item.timeLimit ?: 0))
            textLayout3.setRightText(
                DurationFormatter.formatMinutesAsDuration(item.ratedHour ?: 0)
            )
            // "0" (not started) and "2" (completed) use the normal colour and "4" (missed) uses
            // the warning colour. "1" and "3" depend on the remaining minutes. No branch matches
            // any other status, so nothing in the fourth row is set for it.
            when (item.taskStatus) {
                "0" -> {
                    //未开始
                    textLayout4.getRightTextView().setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.task_state_normal
                        )
                    )
                    textLayout4.setRightText("未开始")
                }

                "1", "3" -> {
                    val remainMinute = item.remainMinute()
                    // Only a strictly positive remainder is shown as a duration. For example,
                    // remainMinute 90 is formatted as a duration, while 0 or -15 shows "已延期" in
                    // the warning colour.
                    if (remainMinute > 0) {
                        textLayout4.getRightTextView().setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.task_state_normal
                            )
                        )
                        textLayout4.setRightText(
                            DurationFormatter.formatMinutesAsDuration(
                                remainMinute
                            )
                        )
                    } else {
                        textLayout4.getRightTextView().setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.task_state_warning
                            )
                        )
                        textLayout4.setRightText("已延期")
                    }
                }

                "4" -> {
                    textLayout4.getRightTextView().setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.task_state_warning
                        )
                    )
                    textLayout4.setRightText("漏检")
                }

                "2" -> {
                    textLayout4.getRightTextView().setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.task_state_normal
                        )
                    )
                    //已完成
                    textLayout4.setRightText("已完成")
                }
            }
        }
    }
}

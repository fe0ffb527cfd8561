/*
 * Renders each inspection task row in the batch transfer list and marks the rows whose id is in
 * the selection set it receives. The set is only read here; the activity changes it and calls
 * notifyDataSetChanged. On each bind, convert recomputes the row's selected state, checkbox, state
 * badge, progress and time fields. bindTaskState picks the badge text and colors from the status,
 * and bindRemainTime switches between the remaining time and an overtime label.
 */
package com.taltatix.engineering.feature.inspection.batchtransfer

import com.pelmeza.basecore.ext.setRoundBackground

import android.annotation.SuppressLint
import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.widget.ShadowDrawable
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.InspectionTaskItemBinding2
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.pelmeza.baseui.R as BaseUiR
import com.pelmeza.basecore.ui.format.DurationFormatter

/**
 * Holds a read-only view of the selection, so whoever changes the set must notify the adapter
 * afterwards.
 */
class InspectionBatchTransferAdapter(
    private val selectedIds: Set<String>
) : BaseQuickAdapter<InspectionTaskResponse, BaseDataBindingHolder<InspectionTaskItemBinding2>>(
    R.layout.item_inspection_task
) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<InspectionTaskItemBinding2>, item: InspectionTaskResponse) {
        // A row without a data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.itemBean = item

        // A null taskId is never in the set, so such rows always show as unselected.
        val isSelected = selectedIds.contains(item.taskId)
        binding.clRoot.isSelected = isSelected
        binding.ivCheck.setImageResource(
            if (isSelected) {
                BaseUiR.mipmap.ic_checkbox_selected
            } else {
                BaseUiR.mipmap.ic_checkbox_normal
            }
        )

        ShadowDrawable.applyShapeShadow(
            binding.tvTextView,
            2,
            Color.parseColor("#ffffff"),
            0,
            Color.parseColor("#1A0C203D"),
            SizeUtils.dp2px(6f),
            0,
            0
        )

        binding.tvTitle.text = item.taskNo.orEmpty()
        bindTaskState(binding, item)
        binding.tvTextView.text = item.progressTextShow()
        binding.progress.animateProgress(item.progressCount(), 1500L)
        // A missing time limit or missing rated hours are formatted as 0 minutes.
        binding.textLayout1.setRightText(DurationFormatter.formatMinutesAsDuration(item.timeLimit ?: 0))
        binding.textLayout3.setRightText(DurationFormatter.formatMinutesAsDuration(item.ratedHour ?: 0))
        bindRemainTime(binding, item)
    }

    private fun bindTaskState(binding: InspectionTaskItemBinding2, item: InspectionTaskResponse) {
        val stateText: String
        val colorRes: Int
        val backgroundColorRes: Int
        // Only "0" and "1" use local text and colors. Every other status takes its text from the
        // item, shown in white on the item's state color.
        when (item.taskStatus) {
            "0" -> {
                stateText = context.getString(R.string.engineering_task_state_not_start)
                colorRes = R.color.color_task_not_start
                backgroundColorRes = R.color.color_task_not_start_bg
            }
            "1" -> {
                stateText = context.getString(R.string.engineering_task_state_in_progress)
                colorRes = R.color.color_primary
                backgroundColorRes = R.color.color_task_in_progress_bg
            }
            else -> {
                stateText = item.getTaskStateTextShow()
                colorRes = R.color.white
                backgroundColorRes = item.getTaskStateColor()
            }
        }
        // Both colors are resource ids resolved through ContextCompat, and the badge gets a
        // rounded background filled with the background color.
        binding.mTvTaskState.text = stateText
        binding.mTvTaskState.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes))
        binding.mTvTaskState.setRoundBackground(
            androidx.core.content.ContextCompat.getColor(context, backgroundColorRes),
            10f
        )
    }

    private fun bindRemainTime(binding: InspectionTaskItemBinding2, item: InspectionTaskResponse) {
        val remainMinute = item.remainMinute()
        // Only a positive remainder is shown as a duration, in the remaining-time color; 0 or a
        // negative value shows the overtime text in the overtime color. Both branches set the text
        // color, so a recycled row never keeps the color from its previous item.
        if (remainMinute > 0) {
            binding.textLayout4.getRightTextView()
                .setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_remain_time))
            binding.textLayout4.setRightText(DurationFormatter.formatMinutesAsDuration(remainMinute))
        } else {
            binding.textLayout4.getRightTextView()
                .setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_task_overtime))
            binding.textLayout4.setRightText(context.getString(R.string.engineering_task_overtime))
        }
    }
}

/*
 * Binds each ElevatorTaskResponse to an elevator_task data-binding row. It sets the binding's task
 * variable, styles the progress text with a shadow and colours the state badge by task status. It
 * then fills in the title, progress bar and start and end dates. Taps on the taskItemChild view
 * are registered as child clicks for the host screen to handle.
 */
package com.taltatix.elevator.task.list.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.ui.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.widget.ShadowDrawable
import com.taltatix.elevator.entity.response.ElevatorTaskResponse
import com.pelmeza.basecore.ext.setRoundBackgroundColor
import com.pelmeza.elevator.ElevatorRes
import com.pelmeza.elevator.databinding.ElevatorTaskBinding
import elevator.manage.ElevatorFormatter

class ElevatorTaskAdapter : BaseQuickAdapter<ElevatorTaskResponse, BaseDataBindingHolder<ElevatorTaskBinding>>(
    com.pelmeza.elevator.R.layout.elevator_task, null
) {

    init {
        // Registering this id makes BaseQuickAdapter send taps on that view to the child-click
        // listener rather than the item-click listener.
        addChildClickViewIds(ElevatorRes.Id.taskItemChild)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ElevatorTaskBinding>, item: ElevatorTaskResponse) {
        holder.dataBinding?.apply {
            task = item
            // Gives tvTextView a white fill with a translucent dark shadow. The 6dp size is
            // converted to pixels for the device density on every bind.
            ShadowDrawable.applyShapeShadow(
                tvTextView,
                2,
                Color.parseColor("#ffffff"),
                0,
                Color.parseColor("#1A0C203D"),
                SizeUtils.dp2px(6f),
                0,
                0
            )

            tvTitle.text = item.planName
            tvTaskState.text = item.getTaskStateTextShow()
            // The badge colour is a resource picked from taskStatus and resolved against the row's
            // context, drawn with 10dp corners.
            tvTaskState.setRoundBackgroundColor(
                colorRes = ContextCompat.getColor(context, ElevatorFormatter.getStateColorRes(item.taskStatus)),
                roundDp = 10f
            )

            tvTextView.text = item.progressTextShow()
            // The bar animates to progressCount over 1500 ms every time a row is bound, recycled
            // rows included.
            progress.animateProgress(item.progressCount(), 1500)
            // A null start or end date clears the field instead of leaving stale text.
            // appendDayBoundary gets true for the start date and false for the end date.
            tvStartTime.text = item.startDate?.let { StringUtils.appendDayBoundary(it, true) } ?: ""
            tvEndTime.text = item.endDate?.let { StringUtils.appendDayBoundary(it, false) } ?: ""
        }
    }


}

/*
 * Draws operation records as a vertical timeline: each row gets a dot, connector lines above and
 * below, the operator, time and content, and an optional four-column grid of pictures. Line
 * visibility and colors depend only on the row's position in the data, so the first row gets the
 * active dot and the link from it to row 1 uses the active color.
 */
package com.taltatix.task_supervision.feature.detail.comment

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.databinding.TaskRecordItemBinding
import com.taltatix.task_supervision.entity.response.TaskOperatorRecordBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

class OperateRecordAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<TaskOperatorRecordBean, BaseDataBindingHolder<TaskRecordItemBinding>>(
        ResourceIds.Layout2.task_record_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<TaskRecordItemBinding>,
        item: TaskOperatorRecordBean
    ) {
        val b = holder.dataBinding ?: return
        val colorA2BC00 = ContextCompat.getColor(context, ResourceIds.ResColor.line_active)
        val position = holder.layoutPosition
        // Row 0 hides its upper line and the last row hides its lower one, so three rows show
        // connectors only between rows 0 and 1 and between rows 1 and 2.
        b.topLine.isGone = position == 0
        b.bottomLine.isGone = position == data.size - 1

        // A single record is both the first and the last row, so both lines stay hidden.
        if (data.size == 1) {
            b.topLine.isGone = true
            b.bottomLine.isGone = true
        }
        // 如果是第一项，显示不同的圆点
        if (position == 0) {
            b.dotView.setBackgroundResource(ResourceIds.ResDrawable.record_dot_active)
            b.bottomLine.setBackgroundColor(colorA2BC00)//背景线颜色
        } else {
            b.dotView.setBackgroundResource(ResourceIds.ResDrawable.record_dot_normal)
            b.bottomLine.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.ResColor.line_normal))
        }

        // Row 1's top line is the segment that joins it to row 0, so it matches row 0's active
        // bottom line.
        if (position == 0 || position == 1) {
            b.topLine.setBackgroundColor(colorA2BC00)//第一条连线颜色
        } else {
            b.topLine.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.ResColor.line_normal))
        }
        b.staffNameText.text = item.createdName
        b.dateTimeText.text = item.createdAt
        b.contentText.text = item.operateContent

        val fileVos = item.fileVos
        // The visible branch has to show the grid again because a recycled row may have hidden it.
        if (fileVos.isNullOrEmpty()) {
            b.picRecycler.isGone = true
        } else {
            b.picRecycler.isVisible = true
            b.picRecycler.apply {
                layoutManager = GridLayoutManager(context, 4)
                adapter = WorkOrderPicAdapter(
                    activity,
                    fileVos.map {
                        WorkOrderPicVideoData(
                            it.url ?: ""
                        )
                    }.toMutableList(),
                    9,
                    0,
                    false
                )
            }
        }

    }

}

/*
 * Binds each repair-task step to a timeline row. The row's position in the adapter's data sets
 * which connector lines show. Whether the step is a creation step picks the node label and whether
 * the description shows. Attached file URLs, when present, fill a horizontal strip of thumbnails.
 * The activity passed in is given to each row's picture adapter.
 */
package com.taltatix.elevator.task.repair.detail

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator.entity.ElevatorRepairTaskStepBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.TimelineItemBinding
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 步骤
 */
class RepairStepAdapter(
    val activity: FragmentActivity
) :
    BaseQuickAdapter<ElevatorRepairTaskStepBean, BaseDataBindingHolder<TimelineItemBinding>>(R.layout.timeline_item) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TimelineItemBinding>,
        item: ElevatorRepairTaskStepBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        // The first row hides its top line and the last row hides its bottom line, so the timeline
        // starts and ends cleanly.
        val pos = holder.layoutPosition
        dataBinding.topLine.isVisible = pos != 0
        dataBinding.bottomLine.isVisible = pos != data.lastIndex
        if (data.size == 1) {
            dataBinding.topLine.isVisible = false
            dataBinding.bottomLine.isVisible = false
        }
        // A creation step gets the first label and no description; any other step gets the second
        // label and shows its remark text.
        if (item.isCreate()) {
            dataBinding.tvNode.text = "创建"
        } else {
            dataBinding.tvNode.text = "完成"
        }
        dataBinding.tvDesc.isVisible = !item.isCreate()
        dataBinding.tvTime.text = item.createAt
        // Missing name or phone becomes an empty string, so the label never shows the text null.
        dataBinding.tvDealUse.text =
            "处理人：" + (item.dealStaffName ?: "") + " " + (item.dealStaffPhone ?: "")
        dataBinding.tvDesc.text = (item.remarkTip ?: "") + " " + (item.remarkContent ?: "")
        // A new layout manager and picture adapter are built on every bind, fed with this step's
        // files.
        if (!item.files.isNullOrEmpty()) {
            dataBinding.rvPic.layoutManager =
                LinearLayoutManager(dataBinding.rvPic.context, RecyclerView.HORIZONTAL, false)
            dataBinding.rvPic.adapter =
                WorkOrderPicAdapter(
                    activity,
                    mutableListOf(),
                    3,
                    0,
                    false,
                    44,
                    44
                ).apply {
                    this.setList(item.files?.map {
                        // A null entry becomes an empty URL, while the video check still gets the
                        // original value.
                        WorkOrderPicVideoData(it ?: "", FileUtil.isVideoUrl(it))
                    })
                }
        } else {
            // Rows are recycled, so clearing the adapter stops a step without files from showing
            // the previous step's pictures.
            dataBinding.rvPic.adapter = null
        }
    }
}

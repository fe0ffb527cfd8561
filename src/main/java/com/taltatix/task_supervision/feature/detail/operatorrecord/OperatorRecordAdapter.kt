/*
 * Binds each operation record to one row of a vertical timeline. The row's position in the
 * adapter's data decides which connecting lines show and what colour they and the dot take. The
 * record's creator, time and content fill the text views, and attached files fill a four-column
 * grid through a nested WorkOrderPicAdapter. Rows are recycled, so every visibility and colour is
 * set on each bind.
 */
package com.taltatix.task_supervision.feature.detail.operatorrecord

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.databinding.TaskRecordItemBinding
import com.taltatix.task_supervision.entity.response.TaskOperatorRecordBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils

class OperatorRecordAdapter(val act: FragmentActivity) :
    BaseQuickAdapter<TaskOperatorRecordBean, BaseDataBindingHolder<TaskRecordItemBinding>>(R.layout.task_record_item) {
    override fun convert(holder: BaseDataBindingHolder<TaskRecordItemBinding>, item: TaskOperatorRecordBean) {
        val viewBinding = holder.dataBinding
        if (viewBinding != null) {
            val firstLineColor = ContextCompat.getColor(context, R.color.task_record_line_highlight)
            // Timeline: the first record gets the highlighted dot and the lines next to it
            holder.layoutPosition.let {
                // Position 0 has no line above and the last position none below, so with three
                // records row 0 shows only its bottom line, row 1 both, and row 2 only its top.
                viewBinding.topLine.isVisible = it != 0
                viewBinding.bottomLine.isVisible = it != data.size - 1
                if (data.size == 1) {
                    viewBinding.topLine.isVisible = false
                    viewBinding.bottomLine.isVisible = false
                }
                if (it == 0) {
                    viewBinding.dotView.setBackgroundResource(R.drawable.task_record_dot_first)
                    viewBinding.bottomLine.setBackgroundColor(firstLineColor)
                } else {
                    viewBinding.dotView.setBackgroundResource(R.drawable.task_record_dot)
                    viewBinding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.task_record_line_normal))
                }
                // The highlight joins the first two rows: row 0 colours its bottom line and row 1
                // its top line, so with three records only the segment between rows 0 and 1 is
                // highlighted.
                if (it == 0 || it == 1) {
                    viewBinding.topLine.setBackgroundColor(firstLineColor)
                } else {
                    viewBinding.topLine.setBackgroundColor(ContextCompat.getColor(context, R.color.task_record_line_normal))
                }
            }
            viewBinding.staffNameText.text = item.createdName
            viewBinding.dateTimeText.text = item.createdAt
            viewBinding.contentText.text = item.operateContent
            //图片
            val fileVos = item.fileVos
            if (!fileVos.isNullOrEmpty()) {
                viewBinding.picRecycler.isVisible = true
                // A new grid manager and picture adapter are built on every bind, so a recycled
                // row does not keep the previous record's pictures.
                viewBinding.picRecycler.layoutManager = GridLayoutManager(viewBinding.picRecycler.context, 4)
                // A missing url becomes an empty string, and FileUtils.isVideo decides for each
                // url whether the tile is a video.
                val list = fileVos?.map { fileVo ->
                    WorkOrderPicVideoData(fileVo.url
                        ?: "", FileUtils.isVideo(fileVo.url ?: ""))
                }?.toMutableList() ?: ArrayList()
                viewBinding.picRecycler.adapter = WorkOrderPicAdapter(act, list, 9, 0, false)
            } else {
                viewBinding.picRecycler.isVisible = false
            }
        }
    }


}

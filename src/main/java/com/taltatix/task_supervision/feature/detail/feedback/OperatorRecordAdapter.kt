/*
 * Renders each operator record as one row of a vertical progress timeline, with the first row
 * highlighted as the current step. Every bind works out connector visibility and colors from the
 * row's position and the list size. It then fills the text fields and, when the record has files,
 * a nested four-column picture grid.
 */
package com.taltatix.task_supervision.feature.detail.feedback

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.databinding.TaskProgressItemBinding
import com.taltatix.task_supervision.entity.response.TaskOperatorRecordBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

class OperatorRecordAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<TaskOperatorRecordBean, BaseDataBindingHolder<TaskProgressItemBinding>>(
        ResourceIds.Layout2.task_progress_item
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TaskProgressItemBinding>,
        item: TaskOperatorRecordBean
    ) {
        // The whole row is restyled on every bind, because recycled views keep the colors and
        // visibility of whichever row they showed before.
        holder.dataBinding?.let { binding ->
            val defaultColor = ContextCompat.getColor(context, ResourceIds.ResColor.progress_highlight)
            val currentPosition = holder.layoutPosition
            // The top connector is hidden on the first row and the bottom connector on the last,
            // so the timeline starts and ends at a dot. For example, with 3 rows, row 0 shows only
            // its bottom line, row 1 shows both, and row 2 shows only its top line.
            binding.topLine.visibility = if (currentPosition != 0) View.VISIBLE else View.GONE
            binding.bottomLine.visibility =
                if (currentPosition != data.size - 1) View.VISIBLE else View.GONE
            // A single row is both first and last, so neither connector is shown.
            if (data.size == 1) {
                binding.topLine.visibility = View.GONE
                binding.bottomLine.visibility = View.GONE
            }
            // Only position 0 gets the highlight color on its text, dot and bottom connector.
            // Every other row is set back to the normal drawable and colors.
            if (currentPosition == 0) {

                binding.progressText.setTextColor(defaultColor)
                binding.dotView.setBackgroundResource(ResourceIds.ResDrawable.progress_dot_current)
                binding.bottomLine.setBackgroundColor(defaultColor)

            } else {
                binding.progressText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ResourceIds.ResColor.progress_text_normal
                    )
                )
                binding.dotView.setBackgroundResource(ResourceIds.ResDrawable.progress_dot_normal)
                binding.bottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ResourceIds.ResColor.progress_line_normal
                    )
                )
            }
            // The top connector is highlighted for rows 0 and 1. Row 1's top line meets row 0's
            // highlighted bottom line, so the highlighted segment runs from the current dot to the
            // next one.
            if (currentPosition == 0 || currentPosition == 1) {
                binding.topLine.setBackgroundColor(defaultColor)

            } else {
                binding.topLine.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ResourceIds.ResColor.progress_line_normal
                    )
                )

            }
            binding.dateTimeText.text = item.createdAt
            // The label reads "Progress:" followed by the record's formatted progress value.
            binding.progressText.text = "进度：${item.progressShow()}"
            binding.staffNameText.text = item.createdName
            binding.contentText.text = item.operateContent

            // Visibility is set on both branches, and a fresh adapter is attached whenever there
            // are files, so a recycled row never keeps another record's pictures.
            if (item.fileVos.isNullOrEmpty().not()) {
                binding.picRecycler.visibility = View.VISIBLE
                binding.picRecycler.layoutManager = GridLayoutManager(binding.picRecycler.context, 4)

                // Each file becomes a picture or video entry typed by FileUtils from its URL. A
                // null URL is passed as an empty string rather than dropped.
                val picList = item.fileVos?.map {
                    WorkOrderPicVideoData(it.url ?: "", FileUtils.getFileType(it.url ?: ""))

                }?.toMutableList() ?: arrayListOf()
                binding.picRecycler.adapter = WorkOrderPicAdapter(activity, picList, 9, 0, false)
            } else {
                binding.picRecycler.visibility = View.GONE
            }

        }
    }

}

/*
 * Draws task track records as a vertical timeline. Each row binds its record to the layout, hides
 * the connector above the first row and the one below the last, and marks only the first dot as
 * selected. Both lines are set in every branch, because a recycled row would otherwise keep the
 * visibility of its previous position.
 */
package com.pelmeza.housekeeper.main.service.check.track

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.TaskTrackItemBinding
import com.pelmeza.housekeeper.entity.response.TaskTrackResponse

/**
 * 描述  任务跟踪记录 adapter
 */
class TaskTrackAdapter(list: MutableList<TaskTrackResponse>) : BaseQuickAdapter<TaskTrackResponse, BaseDataBindingHolder<TaskTrackItemBinding>>(R.layout.item_task_track, list) {

    override fun convert(holder: BaseDataBindingHolder<TaskTrackItemBinding>, item: TaskTrackResponse) {
        val binding = holder.dataBinding
        binding?.run {
            taskTrack = item

            val position = holder.layoutPosition
            if (position == 0) {
                lineTop.visibility = View.GONE
                dotView.isSelected = true
            } else {
                lineTop.visibility = View.VISIBLE
                dotView.isSelected = false
            }
            // With three records, position 2 hides its bottom line; with a single record, position
            // 0 hides both lines.
            if (position == data.size - 1) {
                lineBottom.visibility = View.GONE
            } else {
                lineBottom.visibility = View.VISIBLE
            }
        }
    }
}

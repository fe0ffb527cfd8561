/*
 * Shows date-range groups, each with its own nested list of statistic rows. Binding a group writes
 * the range text and builds a TaskStatisticAdapter for that group's entries, passing on this
 * adapter's type string. Taps on a nested row go to the click action given to this adapter.
 */
package com.taltatix.quality.feature.report.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.AppResources
import com.taltatix.quality.databinding.DateDurationBinding
import com.taltatix.quality.entity.response.QualityTaskFinishedStatisticBean
import com.taltatix.quality.entity.response.QualityTaskFinishedStatisticGroupResponse

class TaskGroupAdapter(
    val type: String,
    val onChildItemClickAction: (QualityTaskFinishedStatisticBean) -> Unit
) : BaseQuickAdapter<QualityTaskFinishedStatisticGroupResponse, BaseDataBindingHolder<DateDurationBinding>>(
    AppResources.Layout2.taskGroupItem
) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<DateDurationBinding>,
        item: QualityTaskFinishedStatisticGroupResponse
    ) {
        holder.dataBinding?.apply {
            dateDuration.text =
                "${item.startDate}(${item.startWeekDay}) ~ ${item.endDate}(${item.endWeekDay})"
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // A null entry list becomes an empty nested list. A new adapter and layout manager
                // are made on every bind, so a recycled holder keeps nothing from its previous
                // group.
                val recyclerViewAdapter = TaskStatisticAdapter(type, item.entry ?: ArrayList())
                recyclerViewAdapter.setOnItemClickListener { _, _, position ->
                    val items = recyclerViewAdapter.data[position]
                    onChildItemClickAction(items)
                }
                adapter = recyclerViewAdapter
            }
        }
    }
}

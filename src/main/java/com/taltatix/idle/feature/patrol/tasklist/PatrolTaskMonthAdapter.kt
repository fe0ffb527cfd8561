/*
 * Binds each month group to a row that shows the month text, an optional header and a nested list
 * of that group's tasks. Tapping a task opens IdleHousePatrolDetailActivity with that task.
 * showHeader applies to every row and is set by the owning fragment.
 */
package com.taltatix.idle.feature.patrol.tasklist

import android.app.Activity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.ExpandMonthBinding
import com.taltatix.idle.entity.response.IdleHousePatrolTaskWithMonthBean
import com.taltatix.idle.feature.patrol.detail.IdleHousePatrolDetailActivity

class PatrolTaskMonthAdapter(val act: Activity) : BaseQuickAdapter<IdleHousePatrolTaskWithMonthBean, BaseDataBindingHolder<ExpandMonthBinding>>(
    layoutResId = IdleResIds.Layout.item_patrol_task_month
) {

    var showHeader = true

    override fun convert(
        holder: BaseDataBindingHolder<ExpandMonthBinding>,
        item: IdleHousePatrolTaskWithMonthBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding ?: return
        dataBinding.topLayout.isVisible = showHeader
        dataBinding.month.text = item.month

        val recyclerView = dataBinding.recyclerView
        // A new layout manager and TaskAdapter are created on each bind, so a recycled row never
        // keeps the previous group's adapter or click listener.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = TaskAdapter()
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            IdleHousePatrolDetailActivity.start(
                act,
                item.taskId ?: "",
                item.houseId ?: "",
                item,
                item.canEdit()
            )
        }
        adapter.setList(item.taskList)
    }
}

package com.taltatix.feecollection.feature.company.detail.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.TodoItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean

class TaskStatusAdapter : BaseQuickAdapter<FeeCollectionCompanyTaskDetailBean.LevelTaskBean, BaseDataBindingHolder<TodoItemBinding>>(R.layout.item_todo) {

    // 是否可点击
    var enabled = true

    @SuppressLint("NotifyDataSetChanged")
    fun setEnabledAndRefresh(value: Boolean) {
        enabled = value
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<TodoItemBinding>, item: FeeCollectionCompanyTaskDetailBean.LevelTaskBean) {
        holder.dataBinding?.apply {
            tvLeft.text = "回款任务"

            tvTodoName.text = item.itemName
            // A null finish counts as unfinished, both for the status text and for the selected
            // state set at the end.
            val finished = item.finish ?: false
            tvTodoTip.visibility = View.GONE
            tvLeft.background = null
            // An itemValue outside these four shows no status text.
            tvTodoStatus.text = ""
            when (item.itemValue) {
                "WEEKLY_REPORT" -> {
                    // Only weekly reports show the tip and set the left label's background by
                    // completion. Every other case keeps the null background set above.
                    tvTodoTip.visibility = View.VISIBLE
                    tvTodoTip.text = "请于本周六之前完成周进度汇报"
                    if (finished) {
                        tvLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_task_label_finished)
                        tvTodoStatus.text = "已完成"
                    } else {
                        tvLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_task_label_unfinished)
                        tvTodoStatus.text = "未完成"
                    }
                }

                "MARK_REASON" -> {
                    if (finished) {
                        tvTodoStatus.text = "已完成"
                    } else {
                        tvTodoStatus.text = "未完成"
                    }
                }

                "MARK_INVOICE" -> {
                    if (finished) {
                        tvTodoStatus.text = "已开票"
                    } else {
                        tvTodoStatus.text = "未开票"
                    }
                }

                "RETURN_INFORMATION" -> {
                    if (finished) {
                        tvTodoStatus.text = "已提交"
                    } else {
                        tvTodoStatus.text = "待提交"
                    }
                }
            }
            // Both states are set after the switch, so every itemValue, including unknown ones,
            // gets them. Selected follows completion and enabled follows the shared flag.
            tvTodoStatus.isSelected = finished
            tvTodoStatus.isEnabled = enabled
        }
    }
}

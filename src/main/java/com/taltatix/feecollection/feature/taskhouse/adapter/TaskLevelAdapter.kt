/*
 * Shows one legend entry per task level: the name with its task count, a bracketed description and
 * a 12dp dot, with the text and the dot tinted by the level's colour when that colour parses.
 */
package com.taltatix.feecollection.feature.taskhouse.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.TaskStatusItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionManageStaticTaskLevelBean

@SuppressLint("SetTextI18n")
class TaskLevelAdapter() : BaseQuickAdapter<FeeCollectionManageStaticTaskLevelBean, BaseDataBindingHolder<TaskStatusItemBinding>>(R2.LayoutIds.task_status_item) {
    override fun convert(holder: BaseDataBindingHolder<TaskStatusItemBinding>, item: FeeCollectionManageStaticTaskLevelBean) {
        holder.dataBinding?.run {
            // A null taskCount is shown as "0", so the count part is never blank.
            statusText.text = "${item.taskLevelName}：${item.taskCount ?: "0"}"

            descText.text = "(${item.taskLevelDesc})"

            // An empty or unparsable colour skips both setTextColor calls and leaves the views'
            // existing text colour in place.
            if (!TextUtils.isEmpty(item.taskLevelColor)) {
                try {
                    statusText.setTextColor(Color.parseColor(item.taskLevelColor))
                    descText.setTextColor(Color.parseColor(item.taskLevelColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 圆点背景
            dotView.background = GradientDrawable().apply {
                // 设置颜色
                if (!TextUtils.isEmpty(item.taskLevelColor)) {
                    try {
                        setColor(Color.parseColor(item.taskLevelColor))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 设置形状为圆形
                shape = GradientDrawable.OVAL
                // 设置尺寸为12dp
                val sizeInDp = 12
                val sizeInPx = SizeUtils.dp2px(sizeInDp.toFloat())
                // setSize gives the drawable an intrinsic width and height of 12dp in pixels, for
                // example 36px at density 3.
                setSize(sizeInPx, sizeInPx)
            }
        }
    }
}

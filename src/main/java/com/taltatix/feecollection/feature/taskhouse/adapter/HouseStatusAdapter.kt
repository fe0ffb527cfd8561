/*
 * Binds one house cell: its name, a status tag and an extra-info line, all tinted from the task
 * level colour. convert first resolves that colour, falling back to semi-transparent black when
 * the item has no colour, has no taskId, or has an unparsable colour. It then picks which labels
 * appear from the item's proceeding, stop-call, law, white-list and sold-not-received flags.
 * Finally it paints the backgrounds and text colours from the resolved colour.
 */
package com.taltatix.feecollection.feature.taskhouse.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.HouseTaskItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskHouseBean

@SuppressLint("SetTextI18n")
class HouseStatusAdapter : BaseQuickAdapter<FeeCollectionTaskHouseBean, BaseDataBindingHolder<HouseTaskItemBinding>>(R2.LayoutIds.house_task_item) {

    override fun convert(holder: BaseDataBindingHolder<HouseTaskItemBinding>, item: FeeCollectionTaskHouseBean) {
        holder.dataBinding?.run {
            tvHouseName.text = item.houseName

            var taskLevelColor = Color.WHITE
            // Records whether taskLevelColor came from the item, because the text colours later
            // choose between it and the theme colour term_1 on this flag alone.
            var levelColorParsed = false

            // 没有颜色或taskId时使用半透明黑色，否则使用任务等级颜色
            if (TextUtils.isEmpty(item.taskLevelColor) || TextUtils.isEmpty(item.taskId)) {
                taskLevelColor = Color.parseColor("#33000000")
            } else {
                // A malformed colour string makes parseColor throw. The exception is printed,
                // and the semi-transparent black is used instead.
                try {
                    taskLevelColor = Color.parseColor(item.taskLevelColor ?: "#33000000")
                    levelColorParsed = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    taskLevelColor = Color.parseColor("#33000000")
                }
            }

            // 圆角半径4dp
            val dp4 = SizeUtils.dp2px(4.0f).toFloat()

            // 任务状态背景
            tvTaskStatus.background = GradientDrawable().apply {
                setColor(taskLevelColor)
                // 设置右上和左下两个圆角
                cornerRadii = floatArrayOf(0f, 0f, dp4, dp4, 0f, 0f, dp4, dp4)
            }

            // 任务额外信息背景
            tvTaskExtraInfo.background = GradientDrawable().apply {
                setColor(taskLevelColor)
                // 0.1 * 255 is 25.5, which toInt truncates to 25, so the extra-info background
                // shows the level colour at about 10% opacity.
                alpha = (0.1 * 255).toInt()
                // 设置左下右下两个圆角
                cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, dp4, dp4, dp4, dp4)
            }

            // 只有诉讼中或没有额外信息时才可显示任务状态
            var showTaskStatus = false
            // Branches are tried in order, so a proceeding item with a taskId wins over a
            // temporary stop, and a temporary stop wins over the white-list and sold-not-received
            // flags. Example: proceeding false, isTempStopCall false, isApplyLaw false and
            // isWhiteList true give "白名单" with the status tag hidden. With all flags false the
            // text is empty and showTaskStatus becomes true.
            val extraInfo = when {
                item.proceeding == true && !TextUtils.isEmpty(item.taskId) -> {
                    if (item.isApplyLaw) {
                        "申请法催"
                    } else {
                        showTaskStatus = true
                        "诉讼中"
                    }
                }
                item.isTempStopCall -> "临时停催"

                !item.isApplyLaw -> {
                    when {
                        item.isWhiteList -> "白名单"
                        item.isSaleNotReceive -> "已售未收"
                        else -> {
                            showTaskStatus = true
                            ""
                        }
                    }
                }
                else -> "申请法催"
            }

            // 没有taskId或者已完成，则不显示状态
            tvTaskStatus.isVisible = item.finished == false && !TextUtils.isEmpty(item.taskId) && showTaskStatus

            var extraText = extraInfo
            // The shown count is one more than relationHouseCountValue(). Example: a value of 2
            // with extraInfo "临时停催" yields "临时停催 | 关联3". With an empty extraInfo the separator is
            // skipped and only "关联3" shows.
            if (item.relationHouseCountValue() > 0) {
                if (!TextUtils.isEmpty(extraText)) {
                    extraText += " | "
                }

                extraText += "关联${item.relationHouseCountValue() + 1}"
            }

            tvTaskExtraInfo.text = extraText
            // An empty text hides the extra-info view instead of leaving a tinted empty box.
            tvTaskExtraInfo.isVisible = extraText.isNotEmpty()

            // Task level colour is used for the texts only when it was parsed successfully.
            if (levelColorParsed) {
                tvHouseName.setTextColor(taskLevelColor)
                tvTaskExtraInfo.setTextColor(taskLevelColor)
            } else {
                tvHouseName.setTextColor(ContextCompat.getColor(context, R2.color.term_1))
                tvTaskExtraInfo.setTextColor(ContextCompat.getColor(context, R2.color.term_1))
            }

            llHouseName.background = GradientDrawable().apply {
                setColor(taskLevelColor)
                // An alpha of 50 out of 255 is about 20% opacity, a little stronger than the 25
                // used on the extra-info background.
                alpha = 50
                cornerRadius = SizeUtils.dp2px(4.0f).toFloat()
            }

            llContent.background = GradientDrawable().apply {
                // 设置边框宽度0.5dp、边框颜色taskLevelColor
                setStroke(SizeUtils.dp2px(0.5f), taskLevelColor)
                // 设置圆角半径4dp
                cornerRadius = SizeUtils.dp2px(4.0f).toFloat()
            }
        }
    }
}

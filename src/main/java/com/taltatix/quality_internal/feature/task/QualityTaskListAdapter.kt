/*
 * Binds one task row: the plan, project, community and line texts, three score cells, and a status
 * block. The task status code chooses the status block's visibility pattern and rounded background
 * colour. Each of the codes "1" to "5" sets the progress text, done flag, end date and finish date
 * visibility explicitly, so a recycled row keeps none of these from an earlier binding. Any other
 * code hides the progress text and flag and clears the label and background. Tapping the task code
 * copies its text to the clipboard.
 */
package com.taltatix.quality_internal.feature.task

import com.pelmeza.basecore.ext.textOf

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.setClickListener
import app.common.util.StringHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.TaskDetailBinding
import com.taltatix.quality_internal.entity.response.QualityInternalTaskListBean
import com.taltatix.quality_internal.init.ScoreFormatter
import com.pelmeza.basecore.ext.setRoundBackground

/**
 * isDetail is fixed for each adapter instance and changes only the finished-status branch.
 */
class QualityTaskListAdapter constructor(private val isDetail: Boolean) :
    BaseQuickAdapter<QualityInternalTaskListBean, BaseDataBindingHolder<TaskDetailBinding>>(
        R.layout.task_detail_2, null
    ) {

    override fun convert(holder: BaseDataBindingHolder<TaskDetailBinding>, item: QualityInternalTaskListBean) {
        holder.dataBinding?.run {
            // The score group's visibility depends only on planType and is independent of the task
            // status handled below.
            mScoreGroup.isVisible = ScoreFormatter.isActiveStatus(item.planType)
            mTvTaskCode.text = item.taskNo
            clPlan.setRightText(item.planName)
            clProject.setRightText(item.projectName)
            clCommunity.setRightText(item.communityName)
            clLine.setRightText(item.lineNames)
            // Null score strings reach the formatter as empty strings. Each score cell gets the
            // "分" unit suffix.
            clTotalScore.setRightText(ScoreFormatter.formatScore(item.score.orEmpty()) + "分")
            clScore.setRightText(ScoreFormatter.formatScore(item.winScore.orEmpty()) + "分")
            // The rate is passed 2 as its second argument and, being a percentage, gets a "%"
            // suffix.
            clScoreRate.setRightText(ScoreFormatter.formatScore(item.scoreRate.orEmpty(), 2) + "%")
            mClEndDate.setRightText(item.endAt)
            mClFinishDate.setRightText(item.finishAt)
            // The status arrives as a string code, so the branches compare it against "1" to "5".
            when (item.taskStatus) {
                "1" -> {
                    mTvTaskProgress.isVisible = false
                    mDoneFlag.isVisible = false
                    mClEndDate.isVisible = true
                    mClFinishDate.isVisible = false

                    tvTaskStatus.text = "未开始"
                    mLLTaskStatus.setRoundBackground(
                        ContextCompat.getColor(context, R.color.task_status_not_started),
                        10f
                    )
                }
                "2" -> {
                    mTvTaskProgress.isVisible = true
                    mDoneFlag.isVisible = false
                    mClEndDate.isVisible = true
                    mClFinishDate.isVisible = false

                    tvTaskStatus.text = "进行中"
                    // Only in-progress tasks show the progress text, which comes from the item's
                    // progressShow().
                    mTvTaskProgress.text = item.progressShow()
                    mLLTaskStatus.setRoundBackground(
                        ContextCompat.getColor(context, R.color.task_status_in_progress),
                        10f
                    )
                }
                "3" -> {
                    mTvTaskProgress.isVisible = false
                    // Finished tasks always show the finish date and the done flag. Their end date
                    // stays visible only when isDetail is true.
                    mClEndDate.isVisible = isDetail
                    mClFinishDate.isVisible = true
                    mDoneFlag.isVisible = true

                    tvTaskStatus.text = "已完成"
                    mLLTaskStatus.setRoundBackground(
                        ContextCompat.getColor(context, R.color.task_status_finished),
                        10f
                    )
                }
                "4" -> {
                    mDoneFlag.isVisible = false
                    mTvTaskProgress.isVisible = false
                    mClEndDate.isVisible = true
                    mClFinishDate.isVisible = false

                    tvTaskStatus.text = "已逾期"
                    mLLTaskStatus.setRoundBackground(
                        ContextCompat.getColor(context, R.color.task_status_overdue),
                        10f
                    )
                }
                "5" -> {
                    // Terminated tasks use the same visibility pattern and background colour as
                    // overdue ones and differ only in the label.
                    mDoneFlag.isVisible = false
                    mTvTaskProgress.isVisible = false
                    mClEndDate.isVisible = true
                    mClFinishDate.isVisible = false

                    tvTaskStatus.text = "已终止"
                    mLLTaskStatus.setRoundBackground(
                        ContextCompat.getColor(context, R.color.task_status_overdue),
                        10f
                    )
                }
                else -> {
                    mTvTaskProgress.isVisible = false
                    mDoneFlag.isVisible = false
                    mClEndDate.isVisible = true
                    mClFinishDate.isVisible = false
                    tvTaskStatus.text = ""
                    // Clearing the background keeps a recycled row from showing the colour of its
                    // earlier status.
                    mLLTaskStatus.background = null
                }
            }
            // The listener is set again on every bind, so it reads the view's text when clicked
            // rather than capturing this item.
            mTvTaskCode.setClickListener {
                // The copied value is whatever textOf returns at click time, and nothing is copied
                // when that value is empty.
                val c = mTvTaskCode.textOf()
                if (!TextUtils.isEmpty(c)) {
                    StringHelper.copyToClipboard(context, c)
                }
            }
        }
    }
}

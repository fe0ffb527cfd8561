/*
 * Binds one quality-task record into a row of the task list layout. convert first resets every
 * status-dependent view, then the task status code chooses the label, the coloured rounded badge
 * and which progress, flag and date views appear. After that, the code, name, score and rate
 * fields are filled, with missing numbers shown as zero. The `detail` flag given at construction
 * matters only for finished tasks, where it decides whether the end date stays visible.
 */
package com.taltatix.quality.feature.tasklist

import com.pelmeza.basecore.ext.textOf

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.TaskDetailBinding
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.bootstrap.StatusMapper
import com.pelmeza.basecore.ext.setRoundBackground
import com.pelmeza.basecore.util.PriceFormatter
import app.ui.setClickListener
import app.common.util.StringHelper

class QualityTaskListAdapter(private var detail: Boolean = false) :
    BaseQuickAdapter<QualityTaskListBean, BaseDataBindingHolder<TaskDetailBinding>>(
        R.layout.quality_task_detail
    ) {
    // Copies the task code to the clipboard when it is not empty
    private fun TaskDetailBinding.copyTaskCode(view: View) {
        // Reads the text currently shown in the code view, so it copies whatever convert last
        // bound to it.
        val taskCodeText = this.taskCodeText.textOf()
        // An empty or null code copies nothing.
        if (TextUtils.isEmpty(taskCodeText)) {
            return
        }
        StringHelper.copyToClipboard(context, taskCodeText)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TaskDetailBinding>,
        item: QualityTaskListBean
    ) {
        holder.dataBinding?.run {
            // A null status becomes "", which matches no branch and leaves the reset state below.
            item.taskStatus.orEmpty().let { status ->
                mTvTaskProgress.isVisible = false
                mDoneFlag.isVisible = false
                mClEndDate.isVisible = true
                mClFinishDate.isVisible = false
                taskStatusText.text = ""
                mLLTaskStatus.background = null
                // Codes other than "1" to "4" fall through with an empty label and no badge
                // background.
                when (status) {
                    "1" -> {
                        taskStatusText.text = "未开始"
                        mLLTaskStatus.setRoundBackground(
                            ContextCompat.getColor(
                                context,
                                R.color.color_task_not_started
                            ), 10f
                        )
                    }
                    "2" -> {
                        taskStatusText.text = "进行中"
                        mTvTaskProgress.isVisible = true
                        // Only the "2" branch shows a progress text, taken from the item's
                        // progressShow().
                        mTvTaskProgress.text = item.progressShow()
                        mLLTaskStatus.setRoundBackground(
                            ContextCompat.getColor(
                                context,
                                R.color.color_task_in_progress
                            ), 10f
                        )
                    }
                    "3" -> {
                        taskStatusText.text = "已完成"
                        // For status "3" the end date is shown only when the adapter was built
                        // with detail = true, while the finish date and done flag are always
                        // shown.
                        mClEndDate.isVisible = detail
                        mClFinishDate.isVisible = true
                        mDoneFlag.isVisible = true
                        mLLTaskStatus.setRoundBackground(
                            ContextCompat.getColor(
                                context,
                                R.color.color_task_finished
                            ), 10f
                        )
                    }
                    "4" -> {
                        taskStatusText.text = "已逾期"
                        mLLTaskStatus.setRoundBackground(
                            ContextCompat.getColor(
                                context,
                                R.color.color_task_overdue
                            ), 10f
                        )
                    }
                }
            }

            taskCodeText.text = item.taskNo
            plan.setRightText(item.planName)
            project.setRightText(item.projectName)
            community.setRightText(item.communityName)
            line.setRightText(item.lineName)
            // A null score is replaced by "0" before formatting, so the field reads as zero with
            // the unit suffix rather than "null".
            totalScore.setRightText("${StatusMapper.formatNumber(item.score ?: "0")}分")
            score.setRightText("${StatusMapper.formatNumber(item.winScore ?: "0")}分")
            scoreRate.setRightText("${StatusMapper.formatNumber(item.scoreRate ?: "0")}%")
            mClEndDate.setRightText(item.endAt)
            mClFinishDate.setRightText(item.finishAt)
            // Null problem rates use "0.00" as the fallback and go through the price formatter,
            // not StatusMapper like the scores above.
            findErrorRate.setRightText("${PriceFormatter.formatPrice(item.problemRate ?: "0.00")}%")
            // The score group is shown only when isFj() is true.
            mScoreGroup.isVisible = item.isFj()
            // The listener is set again on every bind, replacing the one from the row's previous
            // item.
            taskCodeText.setClickListener {
                copyTaskCode(it)
            }
        }
    }
}

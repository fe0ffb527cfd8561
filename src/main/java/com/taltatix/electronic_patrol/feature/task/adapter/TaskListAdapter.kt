/*
 * Binds patrol task cards for a list. Each row shows the name, status, code, project and times. It
 * then decides which of the tip, the status label and the accept, assign and submit buttons are
 * visible, going by the claimant, the status and a time check. The three constructor flags tune
 * this: isDetail strips all actions, assignPermission gates assigning, and isPool gates the timing
 * tip. Taps on the action buttons reach the adapter's child click listener.
 */
package com.taltatix.electronic_patrol.feature.task.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.binding.TaskCardBinding
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean
import com.taltatix.electronic_patrol.nfc.NfcHelper
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.DateUtils2

class TaskListAdapter(
    val isDetail: Boolean = false,
    val assignPermission: Boolean = false,
        //是否是待接单
        val isPool : Boolean = false
) :
        BaseQuickAdapter<ElectronicPatrolTaskBean, BaseDataBindingHolder<TaskCardBinding>>(R.layout.electronic_patrol_item_task) {


    init {
        addChildClickViewIds(
                R.id.tv_accept_task,
                R.id.tv_assign_task,
                R.id.tv_submit
        )
    }

    override fun convert(
            holder: BaseDataBindingHolder<TaskCardBinding>,
            item: ElectronicPatrolTaskBean,
    ) {
        val mBinding = holder.dataBinding
        mBinding?.run {
            if (!isDetail) {
                // Outside the detail view the card gets 15dp side margins. In detail mode it keeps
                // the layout's own margins.
                clRootView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = SizeUtils.dp2px(15f)
                    marginEnd = SizeUtils.dp2px(15f)
                }
            }
            //显示任务名称
            tvTaskName.text = item.routeName
            //显示状态
            tvStatus.text = NfcHelper.getTaskStatusText(item.taskStatus ?: "", item.staffId)
            tvStatus.setBackgroundResource(NfcHelper.getStatusColorRes(item.taskStatus ?: "", item.staffId))
            clrtTaskCode.setRightText(item.taskNo)
            clrtProjectName.setRightText(item.projectName)
            clrtStartTime.setRightText(item.startAt)
            clrtEndTime.setRightText(item.endAt)
            // Hidden up front so a reused row never keeps an old tip when dates are missing or
            // parsing fails.
            tvOverTimeTip.visibility = View.GONE
            if (!TextUtils.isEmpty(item.startAt) && !TextUtils.isEmpty(item.endAt)) {
                try {
                    //1.任务还未开始 2.距离开始时间一小时
                    val now = DateHelper.getCurDateStr("yyyy-MM-dd HH:mm:ss")
                    val diff: Long =
                        DateUtils2.secondsBetween(now, item.startAt ?: "", "yyyy-MM-dd HH:mm:ss")
                    // The start tip needs a not-started task with diff in (0, 3600] seconds: 1800
                    // shows it, while 0 or 3601 do not. The ending tip has no time check at all.
                    if (item.isNotStart() && diff > 0 && diff <= 60 * 60) {
                        // Both tips appear only in the pool list; elsewhere they stay hidden.
                        tvOverTimeTip.visibility= if (isPool) View.VISIBLE else View.GONE
                        tvOverTimeTip.text = "任务即将开始，请尽快处理"
                    } else if (item.isIng()) {
                        tvOverTimeTip.visibility= if (isPool) View.VISIBLE else View.GONE
                        tvOverTimeTip.text = "任务即将结束，请尽快处理"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    tvOverTimeTip.visibility = View.GONE
                }
            }
            //处理状态
            if (TextUtils.isEmpty(item.staffId)) {//待接单
                tvStatus.visibility = View.INVISIBLE
                tvSubmit.visibility = View.GONE
                if (item.isForDeal()) {
                    tvAcceptTask.visibility = if (TextUtils.isEmpty(item.staffId)) View.VISIBLE else View.GONE
                    tvAssignTask.visibility = if (TextUtils.isEmpty(item.staffId) && assignPermission) View.VISIBLE else View.GONE
                } else {
                    tvAcceptTask.visibility = View.GONE
                    tvAssignTask.visibility = View.GONE

                }
            } else {
                // A claimed task shows submit only for status "2", and loses any timing tip set
                // above.
                tvSubmit.visibility = if (TextUtils.equals(item.taskStatus, "2")) View.VISIBLE else View.GONE
                tvOverTimeTip.visibility = View.GONE
                tvStatus.visibility = View.VISIBLE
                tvAcceptTask.visibility = View.GONE
                tvAssignTask.visibility = View.GONE
            }
            // Applied last so detail mode overrides every visibility choice made above.
            if (isDetail) {//详情里面，只显示状态，隐藏操作按钮、提示和箭头
                tvSubmit.visibility = View.GONE
                tvOverTimeTip.visibility = View.GONE
                tvAcceptTask.visibility = View.GONE
                tvAssignTask.visibility = View.GONE
                tvStatus.visibility = View.VISIBLE
                ivArrow.visibility = View.GONE
            }
        }

    }

}

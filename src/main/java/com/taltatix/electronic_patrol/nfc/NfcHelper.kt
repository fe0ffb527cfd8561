/*
 * Shared helpers for patrol screens. canStartPatrol is an order check for strict tasks.
 * checkNfcThenDetect verifies NFC and then opens a detect screen that returns an id. The status
 * helpers map task and point status codes to drawables, labels and colors. bindPointStatus first
 * merges the server patrol status with the locally cached patrol result, then styles the status
 * label and an optional background view.
 */
package com.taltatix.electronic_patrol.nfc

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ui.DialogUtils
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean
import com.pelmeza.router.RouterUtils
import com.taltatix.electronic_patrol.constants.PatrolConfig

object NfcHelper {
    fun canStartPatrol(bean: ElectronicPatrolTaskBean?, currentPoint: ElectronicPatrolTaskPointBean): Boolean {
        // A null task counts as non-strict, so any point may start.
        val strict = bean?.strict ?: false
        if (strict) {
            //判断前面的是否存在未巡更的点位
            val currentPointSort = currentPoint.sort ?: 0
            // Points whose sort is 1 or less are never blocked, and a null sort counts as 0.
            if (currentPointSort > 1) {
                // Blocks when any earlier point reports not patrolled and has no cached local
                // patrol. A null sort on another point counts as 0, so that point is treated as
                // earlier. For example, with current sort 3, a point of sort 1 that is unpatrolled
                // and uncached makes the result false.
                bean?.pointVoList?.find { (it.sort ?: 0) < currentPointSort && it.isNotPatrol() && !it.mLocalIsCachePatrol }?.let { beforePoint ->
                    return false
                }
            }
        }
        return true
    }

    /**
     * onGetSuccess is called only when NFC is supported and enabled and the detect screen returns
     * data that carries key_id. Otherwise a one-button dialog explains the problem.
     */
    fun checkNfcThenDetect(act: Activity, onGetSuccess: ((id: String) -> Unit)) {
        if (!NfcUtils.isNfcSupported(act)) {
            DialogUtils.showSingleButtonDialog(act, "该设备不支持NFC功能，无法完成点位绑定、巡检功能", "确定", false) {}
        } else if (!NfcUtils.isNfcEnabled(act)) {
            // The button opens the system NFC settings. Nothing here retries detection afterwards.
            DialogUtils.showSingleButtonDialog(act, "NFC功能未开启，请在设置中开启NFC以使用点位绑定、巡检功能", "去开启", true) {
                NfcUtils.openNfcSettings(act)
            }
        } else {
            //nfc点位检测弹窗
            RouterUtils.navigateForResult(act, 1001, PatrolConfig.ActivityNames.NFC_DETECT_DIALOG_ACTIVITY, PatrolConfig.MODULE_NAME, null) { data ->
                if (data.hasExtra("key_id")) {
                    // If key_id is present but null, it is passed on as an empty string.
                    onGetSuccess.invoke(data.getStringExtra("key_id") ?: "")
                }
            }
        }
    }

    /**
     * 获取任务状态的颜色图片
     */
    @DrawableRes
    fun getStatusColorRes(taskStatus: String, taskType: String?) = if (TextUtils.isEmpty(taskType)) {
        // An empty or null task type gives the upcoming drawable for every status. Unknown
        // statuses fall back to the same drawable.
        R.drawable.bg_task_status_upcoming
    } else {
        when (taskStatus) {
            "1" -> R.drawable.bg_task_status_upcoming
            "2" -> R.drawable.bg_task_status_in_progress
            "3" -> R.drawable.bg_task_status_completed
            "4" -> R.drawable.bg_task_status_expired
            else -> R.drawable.bg_task_status_upcoming
        }
    }

    /**
     * 获取任务状态文字
     */
    fun getTaskStatusText(taskStatus: String, taskType: String?) = when (taskStatus) {
        "1" -> if (TextUtils.isEmpty(taskType)) "待分配" else "即将开始"
        "2" -> if (TextUtils.isEmpty(taskType)) "待分配" else "进行中"
        "3" -> "已完成"
        "4" -> if (TextUtils.isEmpty(taskType)) "到期未分配" else "到期未完成"
        else -> ""
    }

    fun bindPointStatus(context: Context, item: ElectronicPatrolTaskPointBean, mTvPointPatrolStatus: TextView, view: TextView?) {
        // A null server status becomes -1, which matches no branch below, so both views keep
        // whatever they showed before.
        var localPatrolStatus = item.patrolStatus ?: -1
        if (localPatrolStatus == 0) {
            // Only an unpatrolled point (0) with a cached local patrol is overridden: cached 1
            // becomes patrolled (1), cached 2 becomes damaged (3), and any other value stays 0.
            if (item.mLocalIsCachePatrol) {
                //未巡更，但本地缓存巡更过，所以显示本地的巡更状态
                localPatrolStatus = if (1 == item.mLocalIsCachePatrolStatus) {
                    //已巡更
                    1
                } else if (2 == item.mLocalIsCachePatrolStatus) {
                    //损坏
                    3
                } else {
                    localPatrolStatus
                }
            }
        }
        when (localPatrolStatus) {
            0 -> {
                //未巡更
                mTvPointPatrolStatus.visibility = View.INVISIBLE
                // INVISIBLE hides the label but keeps its layout space. Only the optional view's
                // background changes here.
                view?.setBackgroundResource(R.drawable.bg_point_not_patrolled)
            }
            1 -> {
                //已巡更
                mTvPointPatrolStatus.visibility = View.VISIBLE
                mTvPointPatrolStatus.text = "已巡更"
                mTvPointPatrolStatus.setBackgroundResource(R.drawable.bg_point_status_patrolled)
                mTvPointPatrolStatus.setTextColor(ContextCompat.getColor(context, R.color.point_status_patrolled))
                view?.setBackgroundResource(R.drawable.bg_point_patrolled)
            }
            2 -> {
                //漏检
                mTvPointPatrolStatus.visibility = View.VISIBLE
                mTvPointPatrolStatus.text = "漏检"
                mTvPointPatrolStatus.setBackgroundResource(R.drawable.bg_point_status_abnormal)
                mTvPointPatrolStatus.setTextColor(ContextCompat.getColor(context, R.color.point_status_abnormal))
                // Missed and damaged points keep the not-patrolled background on the optional view
                // but use the abnormal label style and color.
                view?.setBackgroundResource(R.drawable.bg_point_not_patrolled)
            }
            3 -> {
                //损坏
                mTvPointPatrolStatus.visibility = View.VISIBLE
                mTvPointPatrolStatus.text = "损坏"
                view?.setBackgroundResource(R.drawable.bg_point_not_patrolled)
                mTvPointPatrolStatus.setBackgroundResource(R.drawable.bg_point_status_abnormal)
                mTvPointPatrolStatus.setTextColor(ContextCompat.getColor(context, R.color.point_status_abnormal))
            }
        }
    }
}

/*
 * Describes one quality task for list screens, with plan, project, staff, score and status values
 * mostly kept as raw strings. Identity fields have private setters, so outside code can read them
 * but not assign them. Helper functions turn nullable values into display defaults and checks on
 * plan type and running status.
 */
package com.taltatix.quality.entity.response

import android.os.Binder
import android.text.TextUtils

import java.io.Serializable

class QualityTaskListBean : Binder(), Serializable {
    var communityId: String? = null
        private set
    var communityName: String? = null
        private set
    var company: Boolean? = null
        private set
    /**
     * Treats a missing company value as false.
     */
    fun companyFlag(): Boolean {
        return company ?: false
    }

    var correctTaskCount: Int? = null
        private set
    /**
     * Sits beside the property of the same name and returns 0 instead of null.
     */
    fun correctTaskCount(): Int {
        return correctTaskCount ?: 0
    }

    var endAt: String? = null
        private set
    var finishAt: String? = null
        private set
    var lineName: String? = null
    var optionNo: String? = null
    var optionYes: String? = null
    var planId: String? = null
        private set
    var planName: String? = null
        private set

    var planType: String? = null

    var problemRate: String? = null
        private set
    var progress: String? = null
    var projectId: String? = null
        private set
    var projectName: String? = null
        private set
    var score: String? = null
    var scoreRate: String? = null
    var staffId: String? = null
    var staffName: String? = null
    var staffPhone: String? = null
    var startAt: String? = null
        private set

    var taskId: String? = null
        private set
    var taskNo: String? = null
        private set

    /**
     * 任务状态  1 未开始       2 进行中       3 完工       4 超时完工
     */
    var taskStatus: String? = null
    var total: Int? = null
    var winScore: String? = null
    var taskItemList: List<QualityTaskItemAddressGroupBean>? = null
    /**
     * Parses progress and truncates toward zero: "80.00" gives "80%", "99.9" gives "99%", and null
     * gives "0%". Text that is not a number throws NumberFormatException.
     */
    fun progressShow(): String {
        return "${(progress ?: "0.00").toDouble().toInt()}%"
    }

    /**
     * True only for planType "1" or "3"; null or any other value gives false.
     */
    fun isFj(): Boolean {
        return TextUtils.equals(planType, "1") || TextUtils.equals(planType, "3")
    }

    companion object {
        const val STATE_NOT_START = "1"//任务状态  1 未开始       2 进行中       3 完工       4 超时完工
        const val STATE_ING = "2"
        const val STATE_DONE = "3"
        const val STATE_OVER_TIME = "4"
    }

    /**
     * True only when taskStatus is STATE_ING ("2"); a null status gives false.
     */
    fun isTaskIng(): Boolean {
        return TextUtils.equals(taskStatus, STATE_ING)
    }
}

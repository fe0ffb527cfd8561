/*
 * Holds the detail of one patrol task on a house, with its photos and patrol points, and derives
 * display state from the nullable status, skip and houseStatus strings.
 */
package com.pelmeza.housekeeper.entity.response

import com.taltatix.quality.entity.response.QualityTaskPicBean

import com.taltatix.idle.entity.response.IdleTaskPointBean

import android.text.TextUtils

class IdleTaskDetailBean(
    val taskId: String?,
    val taskNo: String?,
    val houseId: String?,
    val houseName: String?,
    val houseStatus: String?, // 房屋状态:
    val projectId: String?,
    val standardName: String?,
    val standardContent: String?,
    val status: String?, //0未开始 1已巡查 2逾期
    val remark: String?,
    val skip: Boolean?,
    val share: Boolean?,
    val files: List<QualityTaskPicBean>?,
    val taskItemVos: List<IdleTaskPointBean>?,
) {
    /**
     * 是否已经逾期
     */
    fun isMiss(): Boolean {
        // A null status never equals the literal, so a task with no status reads as neither
        // overdue nor patrolled.
        return TextUtils.equals("2", status)
    }

    /**
     * 是否已经跳过
     */
    fun isSkip(): Boolean {
        // A null skip counts as not skipped.
        return skip == true
    }

    /**
     * 是否已经巡查
     */
    fun hasPatrol(): Boolean {
        return TextUtils.equals("1", status)
    }

    /**
     * 详情页是否允许编辑
     */
    fun canEdit(): Boolean {
        // Needs skip to be explicitly false, so a null skip blocks editing even when status is
        // "0".
        return skip == false && TextUtils.equals("0", status)
    }

    /**
     * 是否为空置房状态
     */
    fun isIdleHouse(): Boolean {
        return TextUtils.equals(houseStatus, "non_delivery") || TextUtils.equals(houseStatus, "idle")
    }
}

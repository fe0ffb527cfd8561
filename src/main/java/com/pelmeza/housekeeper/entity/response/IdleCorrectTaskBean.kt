/*
 * Holds one correction task as sent by the server and turns its string status codes into flags and
 * a label. correctStatus "1" means finished. auditStatus "1" means passed, and "1" or "2" means
 * audited.
 */
package com.pelmeza.housekeeper.entity.response

import com.taltatix.quality.entity.response.QualityTaskPicBean

import android.text.TextUtils
import com.pelmeza.basecore.entity.NameAndValueBean

class IdleCorrectTaskBean
    (
    val taskItemId: String?,
    val correctTaskNo: String?,
    val projectId: String?,
    val projectName: String?,
    val communityId: String?,
    val communityName: String?,
    val houseId: String?,
    val houseName: String?,
    val correctRequired: String?,
    val files: List<QualityTaskPicBean?>?,
    val correctStatus: String?,
    val auditStatus: String?,
    val correctStaffId: String?,
    val correctStaffName: String?,
    val completeRemark: String?,
    val orderFiles: List<QualityTaskPicBean?>?,
    val orderId: String?,
    val orderStatus: NameAndValueBean?,
    val createdAt: String?,
    val finishAt: String?,
    val standardName: String?,
    val standardContent: String?,
    val userId: String?,
    val userName: String?,
    val userPhone: String?,
    val auditRemark: String?,
    val auditBy: String?,
    val audit: Boolean?
) {

    // Only a correctStatus of exactly "1" counts as done. Null or any other value reads as not
    // done.
    fun hasDone(): Boolean {
        return TextUtils.equals(correctStatus, "1");
    }

    // Uses the same "1" test as hasDone, so the label and the flag always agree. Any other status,
    // null included, shows the in-progress text.
    fun correctStateShow(): String {
        return if (TextUtils.equals(correctStatus, "1")) {
            "已完成"
        } else {
            "进行中"
        }
    }

    // "2" counts as audited but not passed, so a task can give true here and false from
    // hasAuditPass.
    fun hasAudit(): Boolean {
        return TextUtils.equals(auditStatus, "1") || TextUtils.equals(auditStatus, "2")
    }

    fun hasAuditPass(): Boolean {
        return TextUtils.equals(auditStatus, "1")
    }
}

/*
 * Holds one special-apply record as read-only, nullable fields: mostly strings, plus lists of type
 * ids, attachments and audit staff. The only behaviour is typeStr, which turns the type code into
 * a display label without reading any other field.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.response.AppStaffBaseInfoBean

/**
 * Every property is nullable, so callers must handle null for each one, including the Boolean
 * valid and all three lists.
 */
class FeeCollectionSpecialApplyDetailBean(
    val applyAt: String?,
    val applyId: String?,
    val applyName: String?,
    val applyPhone: String?,
    val applyStaffId: String?,
    val auditAt: String?,
    val auditRemark: String?,
    val auditStatus: String?,
    val auditStaffId: String?,
    val auditStaffName: String?,
    val auditStaffPhone: String?,
    val communityName: String?,
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val currentFee: String?,
    val flowId: String?,
    val historyFee: String?,
    val houseId: String?,
    val houseName: String?,
    val lawType: String?,
    val number: String?,
    val organizationId: String?,
    val ownerName: String?,
    val ownerPhone: String?,
    val projectName: String?,
    val remark: String?,
    val taskId: String?,
    val totalFee: String?,
    val type: String?,
    val typeIds: List<String>?,
    val typeNames: String?,
    val whiteListDeadline: String?,
    val whiteListMonth: String?,
    val levelName: String?,
    val levelColor: String?,
    val bpmnUrl: String?,
    val valid: Boolean?,
    val validDays: String?,
    val validDeadline: String?,
    val attachments: List<String>?,
    val auditStaffs: List<AppStaffBaseInfoBean>?,
) {
    /**
     * Returns a label for type codes "1" to "4". Any other code, or a null or empty type, gives
     * the fallback label 未知, so the result is never null.
     */
    fun typeStr(): String {
        return if (TextUtils.isEmpty(type).not()) {
            // Matching is exact string equality, so a code such as "01" or " 1" also falls to
            // else.
            when (type) {
                "1" -> "白名单"
                "2" -> "法催"
                "3" -> "临时停催"
                "4" -> "已售未收"
                else -> "未知"
            }
        } else {
            "未知"
        }
    }
}

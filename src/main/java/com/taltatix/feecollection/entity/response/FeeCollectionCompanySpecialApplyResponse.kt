/*
 * Holds a company special application as nullable fields, mostly strings, and turns its level
 * color string into a color int for display. getTaskLevelBgColor starts from the g1 resource color
 * and replaces it only when levelColor is non-empty and parses.
 */
package com.taltatix.feecollection.entity.response

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.request.FeeCollectionFileBody
import com.pelmeza.basecore.ext.getCompatColor

/**
 * Every constructor parameter is nullable, so a field missing from the source data leaves the
 * property null instead of failing. Amounts and counts such as totalFee, currentFee and days stay
 * strings and are not parsed here.
 */
class FeeCollectionCompanySpecialApplyResponse(
    val abnormalityId: String?,
    val applyAt: String?,
    val applyName: String?,
    val applyPhone: String?,
    val applyStaffId: String?,
    val attachments: List<FeeCollectionFileBody>?,   //上传附件信息
    val auditAt: String?,
    val auditRemark: String?,
    val auditStaffId: String?,
    val auditStaffName: String?,
    val auditStaffPhone: String?,
    val auditStaffs: List<FeeCollectionHandlerBean>?,
    val auditStatus: String?,
    val bpmnUrl: String?,
    val communityId: String?,
    val communityName: String?,
    val contractId: String?,
    val contractName: String?,
    val contractNo: String?,
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val days: String?,
    val deadlineDate: String?,
    val flowId: String?,
    val levelId: String?,
    val levelName: String?,
    val litigate: Boolean?,
    val litigateType: String?,
    val number: String?,
    val organizationId: String?,
    val partyA: String?,
    val partyB: String?,
    val partyAName: String?,
    val partyAPhone: String?,
    val projectId: String?,
    val projectName: String?,
    val reasonIds: List<String>?,  //原因Id
    val reasonIdsText: String?,
    val reasonText: String?,
    val remark: String?,
    val taskCode: String?,
    val taskId: String?,
    val taskName: String?,
    val levelColor: String?,
    val totalFee: String?,
    val returnedFee: String?,
    val currentFee: String?,
    val valid: Boolean?
) {
    /**
     * 任务级别背景颜色
     */
    fun getTaskLevelBgColor(context: Context): Int {
        // Start from the g1 resource color so a usable color is returned when levelColor is null,
        // empty or invalid.
        var levelBgColor = context.getCompatColor( R.color.g1)
        // TextUtils.isEmpty is true for both null and "", so parseColor is never given either of
        // them.
        if (!TextUtils.isEmpty(levelColor)) {
            try {
                // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB". A value like
                // "red2" throws IllegalArgumentException, which is caught below, so the fallback
                // color is kept.
                levelBgColor = Color.parseColor(levelColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return levelBgColor
    }
}

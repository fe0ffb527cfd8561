package com.taltatix.feecollection.entity.response

import java.io.Serializable

/**
 * Desc:催缴级别详情2(催缴计划记录列表项)
 */
class FeeCollectionCompanyTaskPlanRecordBean(
    val returnAt: String?,
    val createdAt: String?,
    val content: String?,
    val expectReturnedDate: String?,
    val expectReturnedFee: String?,
    val planFee: String?,
    val planName: String?,
    val reportId: String?,
    val reportStaffName: String?,
    val reportStaffPhone: String?,
    val returnedFee: String?,
    val serviceEndDate: String?,
    val serviceStartDate: String?,
    val taskId: String?,
    val weekly: String?,//所属周次
    val status: String?
) : Serializable

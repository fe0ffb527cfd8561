/*
 * Carries the detail of one fee-collection task as nullable fields, including lists of must and
 * choice level tasks. Implementing Serializable lets Java serialization write the whole object,
 * which also needs the list elements to be serializable. surplusTimeValue is the only method: it
 * turns the surplusTime string into a number.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils
import java.io.Serializable

class FeeCollectionTaskDetailBean(
    val collectionLevelChoiceTaskVos: List<FeeCollectionLevelTaskBean>?,
    val collectionLevelMustTaskVos: List<FeeCollectionLevelTaskBean>?,
    val collectionPhone: String?,
    val collectionStaffName: String?,
    val communityName: String?,
    val complaintOrderCount: String?,
    val complaintOrderNoCloseCount: String?,
    val createdAt: String?,
    val currentCalcDatePeriod: String?,
    val currentFee: String?,
    val enabled: Boolean?,
    val feeItemName: String?,
    val finishAt: String?,
    val historyCalcDatePeriod: String?,
    val historyFee: String?,
    val houseId: String?,
    val houseName: String?,
    val lawyerLetter: Boolean?,
    val levelId: String?,
    val levelName: String?,
    val levelColor: String?,
    val litigate: Boolean?,
    val ownerName: String?,
    val ownerPhone: String?,
    val projectId: String?,
    val projectName: String?,
    val reasonCategoryName: String?,
    val reasonName: String?,
    val remark: String?,
    val repairOrderCount: String?,
    val repairOrderNoCloseCount: String?,
    val standardName: String?,
    val surplusTime: String?,
    val taskCode: String?,
    val taskId: String?,
    val taskState: String?,
    val totalFee: String?,
    val totalOrderCount: String?,
    val lawType: String?,//诉讼阶段
    val lawsuitType: String?,//诉讼类型
    val caseNumber: String?,
    val supportAdvance: Boolean?//专户垫款

) : Serializable{
    /**
     * Parses surplusTime as a Long and returns 0 when it is null or empty; for example, "3600"
     * gives 3600.
     */
    fun surplusTimeValue(): Long {

        // The emptiness check is the only guard before parsing: a value such as "12.5" or " 30"
        // makes toLong throw NumberFormatException.
        return if (TextUtils.isEmpty(surplusTime).not()) {
            (surplusTime ?:"").toLong()
        } else 0
    }
}

/*
 * Immutable record of nullable contract fields, all strings except one Boolean, with one helper
 * that maps the status code to a display label.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils
import java.io.Serializable

/**
 * Serializable lets the whole object pass through java.io serialization, so any field added here
 * must also be serializable.
 */
class FeeCollectionCompanyContractBean(
    val auditStatus: String?
    , val partyA: String?   // 甲方
    , val partyAName: String?
    , val partyAPhone: String?
    , val partyB: String?
    , val partyBName: String?
    , val partyBPhone: String?
    , val partyBStaffId: String?
    , val partyBStaffNumber: String?
    , val contractId: String? //合同id
    , val contractName: String? //合同名称
    , val contractNo: String? // 合同编号
    , val contractStatus: String?  // 合同状态:1进行中,2已结束,3异常
    , val contractType: String?
    , val dept1Id: String?
    , val dept1Name: String?
    , val dept2Id: String?
    , val dept2Name: String?
    , val dept3Id: String?
    , val dept3Name: String?
    , val lastReturnedAt: String?
    , val organizationId: String?
    , val overdue: Boolean?  // 是否逾期
    , val projectFormatName: String?
    , val projectFormatValue: String?
    , val projectId: String?
    , val projectName: String?
    , val remark: String?
    , val returnedFee: String?
    , val returnedType: String?
    , val totalFee: String?
) : Serializable {

    /**
     * The raw code is compared with TextUtils.equals, so a null status falls through to the empty
     * string. For example, "2" yields 已结束 and "4" yields an empty label.
     */
    fun getStatusStr(): String {
        return when {
            TextUtils.equals(contractStatus, "1") -> "进行中"
            TextUtils.equals(contractStatus, "2") -> "已结束"
            TextUtils.equals(contractStatus, "3") -> "异常"
            else -> ""
        }
    }
}

/*
 * Holds one ownership change record for a business opportunity and derives display text from its
 * raw fields.
 */
package com.taltatix.business_opportunity.entity.response

import android.text.TextUtils

class BusinessOpportunityAscriptionBean constructor(
    val ascriptionId: String?,
    val ascriptionType: String?,
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val endAt: String?,
    val newHandlerId: String?,
    val newHandlerName: String?,
    val oldHandlerId: String?,
    val oldHandlerName: String?,
    val opportunityStatus: String?,
    val remark: String?,
    val startAt: String?
) {

    /**
     * 获取归属类型描述
     */
    val ascriptionTypeShow: String
        get() {
            // A null or empty type returns an empty string before the when is reached, and codes
            // other than 0 to 3 also fall through to an empty string.
            if (TextUtils.isEmpty(ascriptionType)) {
                return ""
            }
            return when (ascriptionType) {
                "0" -> "认领"
                "1" -> "转派"
                "2" -> "领导分配"
                "3" -> "移入公海"
                else -> {
                    ""
                }
            }
        }

    /**
     * 获取归属人信息
     */
    val handlerNameShow: String
        get() = if (TextUtils.isEmpty(newHandlerName)) "公海" else (newHandlerName ?: "公海")

    /**
     * A null or empty remark shows as 无, the same fallback pattern handlerNameShow uses with 公海.
     */
    val remarkShow: String
        get() = if (TextUtils.isEmpty(remark)) "无" else (remark ?: "无")

}

/*
 * Holds one member's name, relation code, user id and phone, turns the code into a label, and
 * joins these into one display string.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.KQAppCheckBean

/**
 * <p>
 *      @Description : 房屋相关家庭成员
 * </p>
 */
class AbnormalHouseMemberBean(val realName: String?, val relationType: String?, val userId: String?,
                              val phone: String?) : KQAppCheckBean(false) {
    val relationName: String
        get() {
            // A null, empty or unknown code leaves the label empty.
            var relationName = ""
            if (!TextUtils.isEmpty(relationType)) {
                when (relationType) {
                    "1" -> relationName = "业主"
                    "2" -> relationName = "租户"
                    "3" -> relationName = "家属"
                    "4" -> relationName = "商铺租户"
                    else -> {
                    }
                }
            }
            return relationName
        }

    /**
     * A null name or phone becomes empty, so null name, relationType "2" and null phone give " 租户
     * ".
     */
    fun nameShow(): String {
        return "${realName ?: ""} $relationName ${phone ?: ""}"
    }
}

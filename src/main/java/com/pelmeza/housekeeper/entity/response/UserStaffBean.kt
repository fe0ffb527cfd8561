/*
 * Holds one linkable staff member's ids, names, phones and work status, and derives from them a
 * single phone for display and a work-state flag.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.NameAndValueBean

/**
 *获取用户可关联的员工列表
 */
class UserStaffBean(
    val staffId: String?,
    val userId: String?,
    val organizationId: String?,
    val username: String?,
    val staffName: String?,
    val workPhone: String?,
    val staffPhone: String?,
    val workStatus: NameAndValueBean?//:{"name":"激活","value":"0"}
) {

    val phoneStr: String
        get() {
            // workPhone wins unless it is null or empty, then staffPhone is used; with both
            // missing the result is an empty string, never null.
            return if (!TextUtils.isEmpty(workPhone)) workPhone.orEmpty() else staffPhone.orEmpty()
        }

    /**
     * workStatus 的 value 为 "1" 时为 true，否则为 false
     */
    val isWorkState: Boolean
        get() {
            // A null workStatus or null value falls through to false; the exact match means "0" or
            // " 1" also give false.
            return workStatus?.value?.let {
                return@let TextUtils.equals(it,"1")
            } ?: false
        }
}

/*
 * Holds a house and its task status; cache use is allowed only when status is "0".
 */
package com.taltatix.idle.entity.response

import android.text.TextUtils

class IdleTaskHouseBean(val houseId: String?, val houseName: String?, val status: String?) {

    var taskId: String? = null

    fun canUserCache(): Boolean {
        return TextUtils.equals(status, "0")
    }
}

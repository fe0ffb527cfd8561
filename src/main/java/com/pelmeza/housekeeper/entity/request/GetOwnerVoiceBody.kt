/*
 * Holds two nullable IDs; isEmpty is true only when both are null or empty strings.
 */
package com.pelmeza.housekeeper.entity.request

import android.text.TextUtils

class GetOwnerVoiceBody {
    var communityId: String? = null // 小区id
    var projectId: String? = null // 项目id

    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(communityId) && TextUtils.isEmpty(projectId)
    }
}

/*
 * Filter body for the paged camera list query.
 */
package com.taltatix.camera.entity.request

import android.text.TextUtils

class GetLiveEquipmentListParams {
    var projectIds: List<String>? = null
    var communityIds: List<String>? = null
    var deviceName: String? = null

    /**
     * Returns true when no project, community or device name is given, with null and empty treated
     * alike.
     */
    fun isEmpty(): Boolean {
        return projectIds.isNullOrEmpty() && communityIds.isNullOrEmpty() && TextUtils.isEmpty(deviceName)
    }
}

/*
 * Carries the filters for a meeting room list query; isEmpty and reset both act only on the
 * equipment, group, max and min fields.
 */
package com.taltatix.meeting.entity.request

import android.text.TextUtils

class GetMeetingRoomListParam {
    var projectIds: List<String>? = null
    var communityIds: List<String>? = null
    var type: String? = null
    var roomName: String? = null
    var groupName: String? = null
    var groupId: String? = null
    var bookDate: String? = null
    var max: String? = null
    var min: String? = null
    var enabled: String? = null
    var equipmentIds: List<String>? = null


    /**
     * Ignores projectIds, communityIds, type, roomName, bookDate and enabled, so it can be true
     * while those filters are set.
     */
    val isEmpty: Boolean
        get() = (equipmentIds == null || equipmentIds!!.isEmpty()) && TextUtils.isEmpty(groupId) && TextUtils.isEmpty(
                groupName) && TextUtils.isEmpty(max) && TextUtils.isEmpty(min)

    fun reset() {
        equipmentIds = null
        groupId = null
        groupName = null
        max = null
        min = null
    }
}

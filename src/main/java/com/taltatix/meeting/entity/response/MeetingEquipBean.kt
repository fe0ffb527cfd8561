/*
 * Read-only pair of equipment id and name; either may be null.
 */
package com.taltatix.meeting.entity.response

class MeetingEquipBean(
    val equipmentId: String?,
    val name: String?
)

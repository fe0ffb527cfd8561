/*
 * Read-only pair of group id and name; either may be null.
 */
package com.taltatix.meeting.entity.response

class MeetingGroupBean(
    val groupId: String?,
    val groupName: String?
)

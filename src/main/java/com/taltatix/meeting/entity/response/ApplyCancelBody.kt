/*
 * Body carrying the reason for a cancellation; reason cannot be null.
 */
package com.taltatix.meeting.entity.response

data class ApplyCancelBody(
    var reason: String
)

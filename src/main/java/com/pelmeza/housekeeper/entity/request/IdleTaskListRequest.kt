/*
 * Filter fields for a task list query; every field starts null, and the two id lists are mutable
 * so they can be filled in place.
 */
package com.pelmeza.housekeeper.entity.request

class IdleTaskListRequest {
    var communityIds: MutableList<String>? = null
    var endAt: String? = null
    var planName: String? = null
    var projectIds: MutableList<String>? = null
    var staffKeyword: String? = null
    var startAt: String? = null
    var status: String? = null
    var taskNo: String? = null
    var taskStatus: String? = null
}

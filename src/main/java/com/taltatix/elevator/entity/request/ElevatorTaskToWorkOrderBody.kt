/*
 * Request body for turning a task item into a work order, with remark, attachments and ids.
 */
package com.taltatix.elevator.entity.request

class ElevatorTaskToWorkOrderBody {
    var value: String? = null
    var remark: String? = null
    var files: List<ElevatorTaskFileBody>? = null
    var taskItemId: String? = null
    var questionId: String? = null
    var questionName: String? = null
    var equipmentId: String? = null
}

/*
 * Mutable holder of a task id, a task type and content; the companion factory fills in the first
 * two.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionTaskAddLevelProgressBody{
    var taskId: String? =  null
    var taskType: String? = null
    var content: String? = null
    companion object {
        /**
         * Leaves content null, so callers must set it afterwards.
         */
        fun newBody(taskId:String, taskType: String): FeeCollectionTaskAddLevelProgressBody {
            val body = FeeCollectionTaskAddLevelProgressBody()
            body.taskId = taskId
            body.taskType = taskType
            return body
        }
    }
}

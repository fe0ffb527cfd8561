/*
 * Serializable page parameter that passes a task, its project and a prepared submit body to a
 * confirm screen.
 */
package com.taltatix.idle.entity

import com.taltatix.idle.entity.request.IdleTaskSubmitBody
import java.io.Serializable

class IdlePatrolTaskConfirmPageParam : Serializable {
    var taskId: String? = null
    var projectId: String? = null
    var submitBody: IdleTaskSubmitBody? = null
}

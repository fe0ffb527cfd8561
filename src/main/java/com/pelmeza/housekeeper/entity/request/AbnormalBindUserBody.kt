/*
 * Holds a task id and a user id, both null until assigned.
 */
package com.pelmeza.housekeeper.entity.request

class AbnormalBindUserBody {
    var taskId: String? = null
    var userId: String? = null
}

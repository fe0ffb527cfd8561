/*
 * Pairs a task id with its task status, both non-null strings.
 */
package com.taltatix.elevator.entity.response

class ElevatorManageTaskStateBean(
    val taskId: String,
    val taskStatus: String,
)

package com.taltatix.elevator.task.detail

import com.taltatix.elevator.entity.ElevatorManageTaskBean

internal object ManageTaskBeanValidator {
    // No-op callback; the task bean is accepted without changes
    fun validateTask(bean: ElevatorManageTaskBean) {
    }

}

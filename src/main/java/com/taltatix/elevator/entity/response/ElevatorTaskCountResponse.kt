package com.taltatix.elevator.entity.response

/**
 * 巡检任务状态数量
 */
class ElevatorTaskCountResponse(
    val doneCount:Int?,
    val missedCount:Int?,
    val nonStartCount:Int?,
    val todoCount:Int?,
    val total:Int?
) {
}

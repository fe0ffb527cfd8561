/*
 * Room entity for a question type, keyed by id plus standardTypeValue, so one id can be stored
 * under several standard types.
 */
package com.taltatix.elevator.entity

import androidx.room.Entity

@Entity(primaryKeys = ["id", "standardTypeValue"])
class ElevatorManageQuestionTypeBean(
    val id: String,
    val name: String?
) {
    //安全标准type
    var standardTypeValue: String = ""
    var userId: String? = null
    var updateTime: Long? = null
}

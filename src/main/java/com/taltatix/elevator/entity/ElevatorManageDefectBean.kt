/*
 * Room entity for one defect record keyed by its id; userId and saveTime are set after
 * construction, not passed to the constructor.
 */
package com.taltatix.elevator.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ElevatorManageDefectBean(
    @PrimaryKey
    val id: String,
    val name: String?,
    val value: String?,
    val relatedHealthId: String?,
    val relatedHealthName: String?,
    val relatedHealthValue: String?,
    val remark: String?,
    val createdName: String?,
    val updatedAt: String?
) {
    var userId: String? = null
    var saveTime: Long? = null
}

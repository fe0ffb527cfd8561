/*
 * Room entity for one piece of equipment within a task, keyed by equipmentId plus taskId, so the
 * same equipment can be stored once per task. userId and taskId start empty, so rows saved without
 * a taskId share one key per equipment.
 */
package com.taltatix.engineering.entity

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Ignore
import java.io.Serializable

@Entity(
    primaryKeys = ["equipmentId", "taskId"]
)
class EngineerManageEquipmentBean(
    equipmentId: String,
    equipmentName: String?,
    equipmentNo: String,
    var recordId: String?,
) : Serializable {
    /**
     * Ignored by Room, so the selection resets to false whenever the row is reloaded.
     */
    @Ignore
    var chooseFlag: Boolean = false

    var updateTime: Long = 0

    var equipmentCategoryId: String? = null

    //设备id
    var equipmentId = equipmentId

    //设备名称
    var equipmentName = equipmentName

    var equipmentNo = equipmentNo

    var userId: String = ""

    var taskId: String = ""

    fun equipmentNameShow() = equipmentName ?: ""

    /**
     * TextUtils.isEmpty is true for both null and "", so either one counts as no record.
     */
    fun hasRecord(): Boolean = !TextUtils.isEmpty(recordId)
}

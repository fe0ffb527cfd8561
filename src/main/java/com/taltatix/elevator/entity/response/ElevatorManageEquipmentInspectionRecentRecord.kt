/*
 * Carries an equipment's most recent inspection record: its standard type, update time, exception
 * items, handlers, defect, the equipment's identity and address, a question and a remark, all
 * nullable.
 */
package com.taltatix.elevator.entity.response

import com.taltatix.elevator.entity.request.InspectionTaskItem

class ElevatorManageEquipmentInspectionRecentRecord(
    val recordId: String?,
    val standardId: String?,
    val standardTypeValue: String?,
    val standardTypeName: String?,
    val updatedAt: String?,

    val exceptionList: List<InspectionTaskItem>?,
    val handlerList: List<ElevatorHandlerBean>?,

    val defectName: String?,
    val defectValue: String?,

    val equipmentId: String?,
    val equipmentName: String?,
    val equipmentNo: String?,
    val equipmentAddress: String?,

    val questionId: String?,
    val questionName: String?,
    val remark: String?
)

/*
 * Equipment details with project, community and health fields; only equipmentId is non-null, and
 * value equality comes from the data class.
 */
package com.pelmeza.basecore.entity.response

data class EquipmentInfoBean(
    val equipmentId: String,
    val organizationId: String?,
    val projectId: String?,
    val projectName: String?,
    val communityId: String?,
    val communityName: String?,
    val relatedEquipmentId: String?,
    val equipmentName: String?,
    val equipmentNo: String?,
    val enabled: Boolean?,
    val principalName: String?,
    val address: String?,
    val healthValue: String?,
    val healthName: String?,
    val elevator: Boolean?
) {
    /**
     * 是否为电梯
     */
    fun isElevatorFlag(): Boolean {
        // A null elevator counts as not an elevator.
        return elevator == true
    }
}

/*
 * Query parameters for an equipment list: an elevator flag plus project and community ids.
 */
package com.taltatix.elevator_ticket.entity.request

class ElevatorEquipmentListParam {
    var elevator: Boolean? = null
    var projectIds:List<String>? = null //项目id
    var communityIds:List<String>? = null //小区id
}

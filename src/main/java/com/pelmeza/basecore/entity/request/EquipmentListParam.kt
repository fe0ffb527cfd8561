/*
 * Optional community id, project id and elevator filters for an equipment list query.
 */
package com.pelmeza.basecore.entity.request

class EquipmentListParam {
    var communityIds: List<String>? = null
    var projectIds: List<String>? = null
    var elevator: Boolean? = null
}

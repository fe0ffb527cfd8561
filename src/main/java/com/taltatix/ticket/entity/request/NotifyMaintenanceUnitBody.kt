/*
 * Names a maintenance unit by ID and name, plus an optional remark.
 */
package com.taltatix.ticket.entity.request

class NotifyMaintenanceUnitBody {

    //维保单位ID
    var maintenanceUnitId: String? = null

    //维保单位名称
    var maintenanceUnitName: String? = null

    var remark: String? = null

}

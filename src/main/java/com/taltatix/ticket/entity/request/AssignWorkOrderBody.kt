/*
 * Body for assigning a work order to a line, subject, maintenance unit and a list of handlers,
 * built up one handler at a time through addDealUser.
 */
package com.taltatix.ticket.entity.request

import com.pelmeza.basecore.entity.WorkOrderHandle

class AssignWorkOrderBody {

    var lineName: String? = null

    var lineValue: String? = null

    var subjectId: String? = null

    // 指派人
    var handlers: MutableList<WorkOrderHandle>? = null

    var elevator: Boolean? = null

    var maintenanceUnitId: String? = null

    var maintenanceUnitName: String? = null


    var sendRemark: String? = null

    /**
     * Replaces a null or empty handlers list with a fresh ArrayList before appending, so the first
     * call always starts a new list.
     */
    fun addDealUser(handle: WorkOrderHandle) {
        if (handlers.isNullOrEmpty()) {
            handlers = ArrayList()
        }
        handlers?.add(handle)
    }

    override fun toString(): String {
        return "AssignWorkOrderBody(lineName=$lineName, lineValue=$lineValue, subjectId=$subjectId, handlers=$handlers, elevator=$elevator, maintenanceUnitId=$maintenanceUnitId, maintenanceUnitName=$maintenanceUnitName, sendRemark=$sendRemark)"
    }


}

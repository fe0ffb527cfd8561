/*
 * Carries an optional remark, which is read-only, and a changeable weight string.
 */
package com.taltatix.ticket.entity.request

class WorkOrderAdjustHourBody (
    val remark:String?=null,
    var changeWeight:String?=null
)

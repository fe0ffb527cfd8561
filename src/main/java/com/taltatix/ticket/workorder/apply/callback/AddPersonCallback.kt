/*
 * Lets one component hand a WorkOrderApplyAddPerson to another through onAddPerson.
 */
package com.taltatix.ticket.workorder.apply.callback

import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson

interface AddPersonCallback {
    fun onAddPerson(worker:WorkOrderApplyAddPerson)
}

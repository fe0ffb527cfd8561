/*
 * Holds an application's type, delay time and duration, handlers, local images, remark and extra
 * items.
 */
package com.taltatix.elevator_ticket.entity.request

import com.pelmeza.basecore.entity.WorkOrderHandle
import java.util.ArrayList

class ElevatorTicketApplyAddPerson {
    var applyType: String? = null
    var delayAt: String? = null
    var delayDuration: String? = null
    val extraItems: List<ElevatorTicketExtraBody>
        get() {
            // When extraItemList is null, reading extraItems stores a new empty list there, so
            // later items added to extraItemList appear here.
            if (extraItemList == null) {
                extraItemList = ArrayList()
            }
            return extraItemList ?: ArrayList()
        }
    var extraItemList: MutableList<ElevatorTicketExtraBody>? = null
    var handlers: List<WorkOrderHandle>? = null //指定
    var localFile: List<String>? = null//本地图片
    var remark: String? = null
}

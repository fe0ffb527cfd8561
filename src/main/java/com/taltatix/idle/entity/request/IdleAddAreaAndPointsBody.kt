/*
 * Serializable request body adding an area and its points under a task and house.
 */
package com.taltatix.idle.entity.request

import java.io.Serializable

class IdleAddAreaAndPointsBody : Serializable {
    var taskId: String? = null
    var houseId: String? = null
    var areaId:String? = null
    var areaName:String? = null
    var isNewAdd:Boolean = false
    var points:List<IdleAddPointBody>? = null
}

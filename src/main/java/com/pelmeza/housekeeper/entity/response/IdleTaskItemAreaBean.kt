/*
 * Groups idle task points under one area, with a flag for newly added areas.
 */
package com.pelmeza.housekeeper.entity.response

import com.taltatix.idle.entity.response.IdleTaskPointBean

class IdleTaskItemAreaBean {
    var areaId: String? = null
    var areaName: String? = null
    var areaNewAddFlag: Boolean? = null
    var taskItemVos: List<IdleTaskPointBean>? = null
}

/*
 * Marker type for other check items; canEdit returns true unconditionally.
 */
package com.taltatix.engineering.entity.response

//其他项目 可编辑
class InspectionTaskCheckItemOtherBean {

    fun canEdit():Boolean {
        return true
    }
}
